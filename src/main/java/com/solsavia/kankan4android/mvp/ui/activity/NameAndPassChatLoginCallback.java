/*
 * Completes login on NameAndPassActivity once the chat service answers: success stores the session
 * from the LoginBean captured at construction and opens MainActivity, while error shows the
 * message on the UI thread through NameAndPassErrorRunnable.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

class NameAndPassChatLoginCallback implements ChatUtil.ChatLoginInterface {

    final NameAndPassActivity activity;
    final LoginBean loginBean;

    NameAndPassChatLoginCallback(NameAndPassActivity activity, LoginBean loginBean) {
        this.activity = activity;
        this.loginBean = loginBean;
    }

    @Override
    public void success() {
        // Token, chat account and userId are saved before MainActivity is started, so they are
        // already in SPUtils when it opens.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("hx_useraccount", loginBean.getHxUserName());
        SPUtils.getInstance().put("userId", loginBean.getUserId());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // Closes the other activities AppManager tracks, with MainActivity passed as the class to
        // keep.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void error(int code, String msg) {
        // runOnUiThread lets the error arrive on any thread before the message touches the UI.
        activity.runOnUiThread(new NameAndPassErrorRunnable(this, msg));
    }
}
