/*
 * An EditText for a numeric code of fixed length. The length comes from android:maxLength, and a
 * filter caps input at that length. A text watcher reports every edit to the registered listener
 * and also reports completion when the text reaches that length. Without a listener, edits go
 * unreported.
 */
package com.solsavia.kankan4android.app.view.verificationCode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a numeric code of fixed length: android:maxLength in the layout (4 when not set).
 * Every edit is reported; once the code is full it is also reported complete.
 */
public class VerificationCodeView extends EditText {

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    private final int codeLength;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads maxLength from the android namespace by name. A view built in code, with null
        // attrs, gets 4.
        codeLength = attrs == null ? 4
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces the view's filters, so the text can never grow past codeLength. Reaching
        // completion therefore means the length is exactly equal.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String content = s.toString();
                listener.onTextChange(VerificationCodeView.this, content);
                // With codeLength 4, typing the fourth digit gives onTextChange and then
                // onComplete. Deleting a digit and retyping it fires onComplete again.
                if (content.length() == codeLength) {
                    listener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the code for a new try.
     */
    public void setEmpty() {
        // Goes through afterTextChanged, so a listener still gets onTextChange, here with an empty
        // string.
        setText("");
    }
}
