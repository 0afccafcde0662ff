/*
 * Chat login callback for LoginActivityActivity: on success it stores the token and chat account
 * from the activity's loginBean, then opens MainActivity and finishes; on error it shows the
 * message on the UI thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class LoginActivityChatLoginCallback implements ChatUtil.ChatLoginInterface {
    final LoginActivityActivity activity;

    LoginActivityChatLoginCallback(LoginActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // loginBean must already be set on the activity when success fires.
        SPUtils.getInstance().put("token", activity.loginBean.getToken());
        SPUtils.getInstance().put("hx_useraccount",activity.loginBean.getHxUserName());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void error(int errorCode, String s) {
        // runOnUiThread makes showMessage run on the main thread whichever thread calls error.
        activity.runOnUiThread(new LoginActivityErrorRunnable(this, s));
    }
}
