/*
 * When the dialog's delete option is chosen, starts a chat logout and passes the activity and
 * dialog on, so the success callback can close the dialog and leave the screen.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.view.dialog.BottomPhotoSelectDialog;

class SettingPhotoSelectListener implements BottomPhotoSelectDialog.Interface {
    final SettingActivity activity;
    final BottomPhotoSelectDialog dialog;

    SettingPhotoSelectListener(SettingActivity activity, BottomPhotoSelectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void selectedDelete() {
        // SettingChatLogoutListener receives this listener as its owner, which gives it access to
        // both the dialog and the activity.
        ChatUtil.chatLogout(activity, true, new SettingChatLogoutListener(this));
    }
}
