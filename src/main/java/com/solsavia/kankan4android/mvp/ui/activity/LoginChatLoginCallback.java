/*
 * Chat login callback for LoginActivity: on success it saves token, chat account and user id from
 * the bean it was given, opens MainActivity, finishes, then calls killAll with MainActivity;
 * errors are shown on the UI thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

class LoginChatLoginCallback implements ChatUtil.ChatLoginInterface {
    final LoginActivity activity;
    final LoginBean bean;

    LoginChatLoginCallback(LoginActivity activity,LoginBean bean) {
        this.activity = activity;
        this.bean=bean;
    }

    @Override
    public void success() {
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("hx_useraccount",bean.getHxUserName());
        // Unlike the LoginActivityActivity callback, this also stores userId and reads from its
        // own bean, not from the activity.
        SPUtils.getInstance().put("userId",bean.getUserId());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // killAll runs only after MainActivity is started and this activity is finished.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void error(int errorCode, String s) {
        activity.runOnUiThread(new LoginErrorRunnable(this, s));
    }
}
