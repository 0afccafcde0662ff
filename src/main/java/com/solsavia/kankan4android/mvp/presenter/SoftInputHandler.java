/*
 * A Handler that toggles the soft keyboard when it receives a message whose what is 1. Any other
 * message gets only the base handling.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class SoftInputHandler extends Handler {

    final DanMuPresenter presenter;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one.
     */
    SoftInputHandler(DanMuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            //显示或者隐藏输入法
            InputMethodManager imm = (InputMethodManager) presenter.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With show flags 0 and HIDE_NOT_ALWAYS, the keyboard is shown if hidden and hidden if
            // shown. The input method service is reached through the presenter's application.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
