/*
 * Handles the chat login result for BindPhoneActivity. On success it stores the session and
 * replaces the screen stack with MainActivity; on failure it shows the error message.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class BindPhoneChatLoginListener implements ChatUtil.ChatLoginInterface {

    final BindPhoneActivity activity;

    BindPhoneChatLoginListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // Both values come from the activity's loginBean, so it must already be set when this
        // callback fires. They are saved before MainActivity starts, so that screen can read them.
        SPUtils.getInstance().put("token", activity.loginBean.getToken());
        SPUtils.getInstance().put("hx_useraccount", activity.loginBean.getHxUserName());

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // MainActivity is the class passed to the activity manager's killAll, so the other open
        // activities are closed.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void error(int code, String message) {
        // runOnUiThread makes the message runnable execute on the main thread, whatever thread
        // reports the error.
        activity.runOnUiThread(new ShowMessageRunnable2(this,message));
    }
}
