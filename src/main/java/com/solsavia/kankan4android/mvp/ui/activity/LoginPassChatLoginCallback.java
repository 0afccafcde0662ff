/*
 * Receives the result of a chat login made with the given LoginBean. On success it stores the
 * token, chat user name and user id through SPUtils, starts MainActivity, finishes
 * LoginPassActivity and calls AppManager.killAll with MainActivity as its argument. On failure it
 * hands the message to a LoginPassShowMessageRunnable run on the UI thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

class LoginPassChatLoginCallback implements ChatUtil.ChatLoginInterface {
  final LoginPassActivity activity;

  final LoginBean bean;

  LoginPassChatLoginCallback(LoginPassActivity activity, LoginBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override public void success() {
    // These keys are written only after the chat login succeeds, so a failed chat login leaves
    // earlier saved values untouched.
    SPUtils.getInstance().put("token", bean.getToken());
    SPUtils.getInstance().put("hx_useraccount", bean.getHxUserName());
    SPUtils.getInstance().put("userId", bean.getUserId());
    Intent intent = new Intent(this.activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
    com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
  }

  /**
   * Switches to the UI thread before showing p1, because showMessage touches views and this
   * callback's thread is not assumed.
   */
  @Override public void error(int p0, String p1) {
    activity.runOnUiThread(new LoginPassShowMessageRunnable(this, p1));
  }
}
