/*
 * A TextWatcher for a name field that shows or hides the field's clear button after every edit. It
 * reads the length from the EditText itself, not from the Editable it is passed.
 */
package com.solsavia.kankan4android.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows the clear button of a name field only while the field has text.
 */
public class NameTextWatcher implements TextWatcher {

    private final EditText editText;
    private final ImageView clearView;

    public NameTextWatcher(EditText editText, ImageView clearView) {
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
        // GONE rather than INVISIBLE, so the button gives up its space while the field is empty.
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
