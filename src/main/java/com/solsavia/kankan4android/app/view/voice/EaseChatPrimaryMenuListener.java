package com.solsavia.kankan4android.app.view.voice;

import android.view.MotionEvent;
import android.view.View;

public interface EaseChatPrimaryMenuListener {
    /**
     * user send text message
     * @param content   message content
     */
    void onSendBtnClicked(String content);

    /**
     * the edittext is clicked
     */
    void onEditTextClicked();

    /**
     * the "toggle emoji icon" button is clicked
     */
    void onToggleEmojiconClicked();

    /**
     * the "toggle extention" button is clicked
     */
    void onToggleExtendClicked();

    /**
     * the "toggle voice" button is clicked
     */
    void onToggleVoiceBtnClicked();

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onTyping(CharSequence s, int start, int before, int count);
}
