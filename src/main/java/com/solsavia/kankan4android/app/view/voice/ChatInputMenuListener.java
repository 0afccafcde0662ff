package com.solsavia.kankan4android.app.view.voice;

import android.view.MotionEvent;
import android.view.View;

public interface ChatInputMenuListener {
    /**
     * user send text message
     *
     * @param content message content
     */
    void onSendMessage(String content);

    /**
     * check if need send typing cmd msg
     *
     * @param s       string input
     * @param start   start of cursor
     * @param before  count of insert or delete
     * @param count   which char is inserted or deleted
     */
    void onTyping(CharSequence s, int start, int before, int count);

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
}
