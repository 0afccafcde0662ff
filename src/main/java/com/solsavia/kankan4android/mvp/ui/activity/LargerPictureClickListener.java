/*
 * Debounced click listener that calls the activity's no-argument onViewClicked, dropping the
 * clicked view, so every view bound to it triggers the same action.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LargerPictureClickListener extends DebouncingOnClickListener {
    final LargerPictureActivity_ViewBinding binding;
    final LargerPictureActivity activity;

    LargerPictureClickListener(LargerPictureActivity_ViewBinding binding, LargerPictureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
