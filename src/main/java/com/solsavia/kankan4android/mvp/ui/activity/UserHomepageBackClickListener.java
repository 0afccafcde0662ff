package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Being a DebouncingOnClickListener, it ignores taps in quick succession before doClick runs.
 * Routing by view id happens in onViewClicked.
 */
class UserHomepageBackClickListener extends DebouncingOnClickListener {
    private final UserHomepageActivity_ViewBinding binding;
    private final UserHomepageActivity activity;

    UserHomepageBackClickListener(UserHomepageActivity_ViewBinding binding, UserHomepageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
