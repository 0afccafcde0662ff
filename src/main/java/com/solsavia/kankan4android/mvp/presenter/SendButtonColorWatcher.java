/*
 * Follows the same rule as SendButtonAlphaWatcher but marks the send view by its text colour
 * instead of its background alpha. When either trimmed field is empty, the view gets one colour
 * and is disabled. When both have text, it gets the other colour and is enabled.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框监听
 */
class SendButtonColorWatcher implements TextWatcher {
    final HomePresenter presenter;
    final TextView textView;
    final EditText editText;
    final TextView sendView;

    SendButtonColorWatcher(HomePresenter homePresenter, TextView textView, EditText editText, TextView textView2) {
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
        // Both fields are checked on each edit. For example, " x " trims to "x" and counts as
        // filled, while "   " counts as empty.
        String trim = textView.getText().toString().trim();
        String trim2 = editText.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim2)) {
            // parseColor accepts both the eight-digit form, with alpha first, and the six-digit
            // form. A malformed string would throw IllegalArgumentException.
            sendView.setTextColor(Color.parseColor("#ffc4c4cc"));
            sendView.setClickable(false);
            sendView.setEnabled(false);
            return;
        }
        sendView.setTextColor(Color.parseColor("#49DB88"));
        sendView.setClickable(true);
        sendView.setEnabled(true);
    }
}
