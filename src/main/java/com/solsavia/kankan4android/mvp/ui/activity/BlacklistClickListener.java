/*
 * Debounced click handler that forwards view clicks to BlacklistActivity.onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops clicks that arrive too soon after one it has already passed on,
 * and calls doClick only for the rest.
 */
class BlacklistClickListener extends DebouncingOnClickListener {
    private final BlacklistActivity_ViewBinding binding;
    private final BlacklistActivity activity;

    BlacklistClickListener(BlacklistActivity_ViewBinding binding, BlacklistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
