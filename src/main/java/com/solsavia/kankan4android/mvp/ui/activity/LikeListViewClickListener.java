/*
 * Debounced click listener that forwards the clicked view to LikeListActivity's onViewClicked,
 * which chooses the action by view id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikeListViewClickListener extends DebouncingOnClickListener {
    final LikeListActivity_ViewBinding binding;
    final LikeListActivity activity;

    LikeListViewClickListener(LikeListActivity_ViewBinding binding, LikeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
