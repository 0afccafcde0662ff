/*
 * After every edit to the field it watches, enables the send view only when both the TextView and
 * the EditText hold text after trimming, and dims and disables it otherwise.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框监听
 */
class SendButtonAlphaWatcher implements TextWatcher {
    final HomePresenter presenter;
    final TextView textView;
    final EditText editText;
    final TextView sendView;

    SendButtonAlphaWatcher(HomePresenter homePresenter, TextView textView, EditText editText, TextView textView2) {
        presenter = homePresenter;
        this.textView = textView;
        this.editText = editText;
        sendView = textView2;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        // Both fields are read, not just the edited one, so filling only one of them leaves send
        // disabled. For example, location "A" with input "  " trims to an empty string and
        // disables send.
        String trim = textView.getText().toString().trim();
        String trim2 = editText.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim2)) {
            // Alpha 120 out of 255 dims the background to about 47 percent opacity. Both
            // setClickable and setEnabled are set so the view neither takes clicks nor looks
            // active.
            sendView.getBackground().setAlpha(120);
            sendView.setClickable(false);
            sendView.setEnabled(false);
            return;
        }
        // Full alpha, 255, restores the background once both fields have content.
        sendView.getBackground().setAlpha(255);
        sendView.setClickable(true);
        sendView.setEnabled(true);
    }
}
