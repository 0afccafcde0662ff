/*
 * Chat login callback for ForgetPasswordActivity. On success it saves the token, chat account and
 * user id to shared preferences, opens MainActivity and closes the other screens; on error it
 * shows the message.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class ChatLoginCallback implements ChatUtil.ChatLoginInterface {

  final ForgetPasswordActivity activity;

  ChatLoginCallback(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success() {
    SPUtils.getInstance().put("token",activity.loginResult.getToken());
    SPUtils.getInstance().put("hx_useraccount", activity.loginResult.getHxUserName());
    SPUtils.getInstance().put("userId", activity.loginResult.getUserId());
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
    // Runs after MainActivity has been started, with MainActivity passed as the class to keep.
    com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
  }

  @Override
  public void error(int code, String errorMsg) {
    // Posted through runOnUiThread so showMessage runs on the main thread, whatever thread calls
    // error().
    activity.runOnUiThread(new ShowMessageRunnable(this,errorMsg));
  }
}
