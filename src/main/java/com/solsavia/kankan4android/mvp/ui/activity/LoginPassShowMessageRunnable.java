/*
 * Runnable that LoginPassChatLoginCallback.error posts to the UI thread so that owner.activity
 * shows the error text m.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class LoginPassShowMessageRunnable implements Runnable {
  final LoginPassChatLoginCallback owner;

  final String m;

  LoginPassShowMessageRunnable(LoginPassChatLoginCallback owner, String m) {
    this.owner = owner;
    this.m = m;
  }

  @Override public void run() {
    owner.activity.showMessage(m);
  }
}
