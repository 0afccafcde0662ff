/*
 * Keeps the signature on a single line and updates its counter: each change strips line breaks by
 * rewriting the field, then shows the length, capped at 30, as n/30.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PersonalizedSignatureTextWatcher implements TextWatcher {

    final PersonalizedSignatureActivity activity;

    PersonalizedSignatureTextWatcher(PersonalizedSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Strip line breaks from the signature
        if (s.toString().contains("\n")) {
            // Splitting on the break and joining the parts drops every newline, e.g. ab\ncd
            // becomes abcd; setText calls this watcher again, and that pass finds no newline.
            String[] str = s.toString().split("\n");
            String nStr = "";
            for (int i = 0; i < str.length; i++)
                nStr = nStr + str[i];
            activity.etSignature.setText(nStr);
            activity.etSignature.setSelection(start);
        }
        CharSequence nStr;
        // The counter never passes 30, e.g. 35 characters still show 30/30.
        if (s.toString().length() >= 30)
            nStr = s.subSequence(0, 30);
        else
            nStr = s;
        activity.tvLength.setText(nStr.toString().length() + "/30");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
