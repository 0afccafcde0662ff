/*
 * Takes the text typed into a bottom chat dialog that was opened from a user-info dialog, sets the
 * user's page bean isSecond to 1, and passes the message to the home fragment's presenter for
 * sending.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

class BottomChatCommitListener implements BottomChatDialog.Interface{
    final HomeUserDialogListener outer;
    final DialogUserPageBean bean;

    BottomChatCommitListener(HomeUserDialogListener homeUserDialogListener, DialogUserPageBean userListBesn) {
        outer = homeUserDialogListener;
        bean =userListBesn;
    }

    @Override
    public void commitMessage(String chatContent) {
        // isSecond is set before sending, so the next userInfoChat call on this same bean starts
        // ChatActivity and does not open this dialog again.
        bean.setIsSecond(1);
        outer.fragment.mPresenter.sendTextMessage( chatContent, bean.getUserId(), 0, bean.getHxUserName());
    }
}
