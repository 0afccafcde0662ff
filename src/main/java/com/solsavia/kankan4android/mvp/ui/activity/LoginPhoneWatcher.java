package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The next button breathes while the number is complete (11 digits, 13 characters with the
 * grouping spaces) and is still otherwise.
 */
class LoginPhoneWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 13) {
            activity.tvNext.startAnimation(activity.breathingAnimation);
        } else {
            activity.tvNext.clearAnimation();
        }
    }
}
