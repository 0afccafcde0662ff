/*
 * Forwards a debounced click on a BindPhoneActivity view to the activity; repeat taps that arrive
 * before the listener re-enables itself on the main thread are ignored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneSendCodeClickListener extends DebouncingOnClickListener {
    private final BindPhoneActivity_ViewBinding binding;
    private final BindPhoneActivity activity;

    BindPhoneSendCodeClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed over, so one handler on the activity serves every control.
        activity.onViewClicked(view);
    }
}
