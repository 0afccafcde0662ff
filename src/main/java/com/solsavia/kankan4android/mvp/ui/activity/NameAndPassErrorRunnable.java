/*
 * Shows a chat login error on NameAndPassActivity, reaching the activity through the callback that
 * posted this runnable to the UI thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class NameAndPassErrorRunnable implements Runnable {

    final NameAndPassChatLoginCallback owner;
    final String message;

    NameAndPassErrorRunnable(NameAndPassChatLoginCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.showMessage(message);
    }
}
