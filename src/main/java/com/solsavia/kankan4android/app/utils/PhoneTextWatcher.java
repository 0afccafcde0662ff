/*
 * After each change, strips the spaces, puts one back before the 4th and the 8th digit, and writes
 * the text back only when it differs. The formatting flag covers the setText call, which runs this
 * watcher again.
 */
package com.solsavia.kankan4android.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Groups a mobile number as "138 0013 8000" while it is typed (13 characters for 11 digits) and
 * shows the clear button while the field has text. Readers strip the spaces again.
 */
public class PhoneTextWatcher implements TextWatcher {

    private final EditText editText;
    private final ImageView clearView;
    private boolean formatting;

    public PhoneTextWatcher(EditText editText, ImageView clearView) {
        this.editText = editText;
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is updated before the early return, so the nested call from setText
        // updates it too.
        clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (formatting) {
            return;
        }
        // Worked example: "1380" becomes "138 0"; deleting back to "138 " gives digits "138", so
        // the trailing space is dropped.
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Text that is already grouped is left alone, which keeps the nested call from rewriting
        // it again.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(grouped);
            // The caret is put at the end of the rewritten text.
            editText.setSelection(grouped.length());
            formatting = false;
        }
    }
}
