/*
 * Hands a click on a LoginActivityActivity view to the activity through ButterKnife's debouncing
 * listener, which swallows clicks that come before its posted re-enable.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityAgreementRowClickListener extends DebouncingOnClickListener {
    final LoginActivityActivity_ViewBinding binding;
    final LoginActivityActivity activity;

    LoginActivityAgreementRowClickListener(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the one onViewClicked know which login control was tapped.
        activity.onViewClicked(view);
    }
}
