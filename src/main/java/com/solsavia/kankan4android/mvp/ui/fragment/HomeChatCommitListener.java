/*
 * Handles text committed from a bottom chat dialog opened from a home map user item. Blank input
 * is rejected with a toast; otherwise the text is sent through the home presenter and the item's
 * bean counters are updated.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

class HomeChatCommitListener implements BottomChatDialog.Interface{
    final HomeUserItemListener outer;
    final HomeUserListBesn bean;

    HomeChatCommitListener(HomeUserItemListener homeUserItemListener, HomeUserListBesn userListBesn) {
        outer = homeUserItemListener;
        bean =userListBesn;
    }

    @Override
    public void commitMessage(String chatContent) {
        // Because of trim(), text made only of whitespace also counts as empty and is not sent.
        if (TextUtils.isEmpty(chatContent.trim())) {
            Toast.makeText(outer.fragment.mContext,"发送内容不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        outer.fragment.mPresenter.sendTextMessage( chatContent, bean.getUserId(), 0, bean.getHxUserName());
        // After sending, msgCount drops by one. For example, 0 becomes -1, which removeUser treats
        // as a direct openChat.
        bean.setMsgCount(bean.getMsgCount()-1);
        bean.setIsSecond(1);
    }
}
