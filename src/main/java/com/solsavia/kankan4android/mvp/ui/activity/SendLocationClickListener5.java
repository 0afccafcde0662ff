/*
 * Sends a debounced click on a send-location view to SendLocationActivity.onViewClicked, and keeps
 * the binding and activity given at construction.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendLocationClickListener5 extends DebouncingOnClickListener {
    final SendLocationActivity_ViewBinding binding;
    final SendLocationActivity activity;

    SendLocationClickListener5(SendLocationActivity_ViewBinding binding, SendLocationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // By the time this runs, the base class has already suppressed rapid repeated clicks.
        activity.onViewClicked(view);
    }
}
