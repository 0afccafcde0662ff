/*
 * Finishes signing out after the chat service reports back. On success it closes the dialog and
 * removes the stored session keys. It then closes every activity except SettingActivity, opens
 * LoginActivity and finishes the settings screen. On error it shows the message.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class SettingChatLogoutListener implements ChatUtil.ChatLogoutInterface {
    final SettingPhotoSelectListener owner;

    SettingChatLogoutListener(SettingPhotoSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void success() {
        // The dialog belongs to the SettingPhotoSelectListener that created this callback.
        owner.dialog.cancle();
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("hx_useraccount");
        SPUtils.getInstance().remove("userIcon");
        SPUtils.getInstance().remove("userId");
        SPUtils.getInstance().remove("wx_login");
        SPUtils.getInstance().remove(AppConstants.Days);
        // SettingActivity is left out so it can still start LoginActivity. It finishes itself two
        // lines below.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{SettingActivity.class});
        Intent intent = new Intent(owner.activity, LoginActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

    @Override
    public void error(int code, String message) {
        // The chat SDK calls back on its own thread, where no toast can be made.
        owner.activity.runOnUiThread(() -> Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show());

    }
}
