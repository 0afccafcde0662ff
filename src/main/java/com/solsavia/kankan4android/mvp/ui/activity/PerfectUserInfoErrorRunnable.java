/*
 * Shows a chat login error on PerfectUserInfoActivity, run on the UI thread after the callback
 * that owns it posts it.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class PerfectUserInfoErrorRunnable implements Runnable {

    final PerfectUserInfoChatLoginCallback owner;
    final String message;

    PerfectUserInfoErrorRunnable(PerfectUserInfoChatLoginCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.showMessage(message);
    }
}
