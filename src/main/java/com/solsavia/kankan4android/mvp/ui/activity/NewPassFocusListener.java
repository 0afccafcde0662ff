/*
 * Focus listener that shows loginPhoneLooksNew while its field is focused and removes it from the
 * layout (GONE) once focus leaves.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class NewPassFocusListener implements android.view.View.OnFocusChangeListener {
    private final UserUpdatePassActivity activity;

    NewPassFocusListener(UserUpdatePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.loginPhoneLooksNew.setVisibility(View.VISIBLE);
        } else {
            activity.loginPhoneLooksNew.setVisibility(View.GONE);
        }
    }
}
