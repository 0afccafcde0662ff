/*
 * Shows loginPhoneLooksNextNew only while the watched field has focus and hides it with GONE
 * otherwise, so it takes no layout space then.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class ConfirmPassFocusListener implements android.view.View.OnFocusChangeListener {
    private final UserUpdatePassActivity activity;

    ConfirmPassFocusListener(UserUpdatePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.loginPhoneLooksNextNew.setVisibility(View.VISIBLE);
        } else {
            activity.loginPhoneLooksNextNew.setVisibility(View.GONE);
        }
    }
}
