package com.solsavia.kankan4android.mvp.ui.activity;

/**
 * Runnable posted by LoginChatLoginCallback.error that shows the error text through that
 * callback's activity on the UI thread.
 */
class LoginErrorRunnable implements Runnable {
    final LoginChatLoginCallback owner;
    final String message;

    LoginErrorRunnable(LoginChatLoginCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.showMessage(message);
    }
}
