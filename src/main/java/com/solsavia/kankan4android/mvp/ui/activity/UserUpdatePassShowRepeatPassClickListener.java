package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Being a DebouncingOnClickListener, it ignores taps in quick succession before doClick runs.
 * Routing by view id happens in onViewClicked.
 */
class UserUpdatePassShowRepeatPassClickListener extends DebouncingOnClickListener {
    private final UserUpdatePassActivity_ViewBinding binding;
    private final UserUpdatePassActivity activity;

    UserUpdatePassShowRepeatPassClickListener(UserUpdatePassActivity_ViewBinding binding, UserUpdatePassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
