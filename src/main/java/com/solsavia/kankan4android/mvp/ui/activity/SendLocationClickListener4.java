/*
 * Sends one debounced click on a send-location view to two activity handlers, first the one that
 * takes the view and then the one with no arguments.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendLocationClickListener4 extends DebouncingOnClickListener {
    final SendLocationActivity_ViewBinding binding;
    final SendLocationActivity activity;

    SendLocationClickListener4(SendLocationActivity_ViewBinding binding, SendLocationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Order matters: the view-based handler runs before the no-argument onViewClicked on the
        // next line.
        activity.onViewClicked(view);
        activity.onViewClicked();
    }
}
