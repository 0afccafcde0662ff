/*
 * Holds one message so that a later run can show it through the activity of its
 * BindPhoneChatLoginListener host.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class ShowMessageRunnable2 implements Runnable {
    final BindPhoneChatLoginListener host;
    final String message;

    ShowMessageRunnable2(BindPhoneChatLoginListener host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void run() {
        host.activity.showMessage(message);
    }
}
