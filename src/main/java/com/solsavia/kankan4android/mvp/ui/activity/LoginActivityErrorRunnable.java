package com.solsavia.kankan4android.mvp.ui.activity;

/**
 * Runnable posted by LoginActivityChatLoginCallback.error that shows the error text through the
 * callback's activity on the UI thread.
 */
class LoginActivityErrorRunnable implements Runnable {
    final LoginActivityChatLoginCallback owner;
    final String message;

    LoginActivityErrorRunnable(LoginActivityChatLoginCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.showMessage(message);
    }
}
