/*
 * Focus listener that shows loginPhoneLooks while its field holds focus and sets it to GONE when
 * focus moves away.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class OldPassFocusListener implements android.view.View.OnFocusChangeListener {
    private final UserUpdatePassActivity activity;

    OldPassFocusListener(UserUpdatePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.loginPhoneLooks.setVisibility(View.VISIBLE);
        } else {
            activity.loginPhoneLooks.setVisibility(View.GONE);
        }
    }
}
