/*
 * Runnable that shows a login error message on the ForgetPasswordActivity reached through the
 * login callback.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class ShowMessageRunnable implements Runnable {

  final ChatLoginCallback outer;
  final String message;

  ShowMessageRunnable(ChatLoginCallback outer, String message) {
    this.outer = outer;
    this.message = message;
  }

  @Override
  public void run() {
    outer.activity.showMessage(message);
  }
}
