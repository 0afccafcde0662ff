/*
 * Completes login from PerfectUserInfoActivity after the chat service replies: success saves the
 * session read from activity.loginBean at the moment it runs and moves to MainActivity, while
 * error posts the message to the UI thread via PerfectUserInfoErrorRunnable.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class PerfectUserInfoChatLoginCallback implements ChatUtil.ChatLoginInterface {

    final PerfectUserInfoActivity activity;

    PerfectUserInfoChatLoginCallback(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // Stores the token, the chat account and the userId before starting MainActivity.
        SPUtils.getInstance().put("token", activity.loginBean.getToken());
        SPUtils.getInstance().put("hx_useraccount", activity.loginBean.getHxUserName());
        SPUtils.getInstance().put("userId", activity.loginBean.getUserId());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // Closes the other activities AppManager tracks, keeping MainActivity as the passed class.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void error(int code, String msg) {
        // runOnUiThread lets the error callback arrive on any thread before the message is shown.
        activity.runOnUiThread(new PerfectUserInfoErrorRunnable(this, msg));
    }
}
