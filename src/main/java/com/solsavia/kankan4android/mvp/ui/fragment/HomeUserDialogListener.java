/*
 * Callbacks for the user-info dialog shown from the home fragment, bound to the list positions of
 * the user it was opened for. Show and dismiss events reach the fragment's handler as messages 2
 * and 1. A relation change becomes a presenter page-info request keyed by userId. The chat action
 * either opens a bottom chat dialog, whose commit goes through BottomChatCommitListener, or starts
 * ChatActivity for a result.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.app.view.dialog.UeseInfoDialog;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;

import java.util.HashMap;
import java.util.Map;

class HomeUserDialogListener implements UeseInfoDialog.UserInfoDialogInterface{
    /**
     * basePosition and position are not used here; they are only passed unchanged to ChatActivity
     * as extras.
     */
    private final int basePosition;
    private final int position;
    final HomeFragment fragment;

    HomeUserDialogListener(HomeFragment homeFragment, int basePosition, int position) {
        this.fragment = homeFragment;
        this.basePosition=basePosition;
        this.position=position;
    }

    @Override
    public void dialogShow() {
        fragment.handler.sendEmptyMessage(2);
    }

    @Override
    public void dialogDismiss() {
        fragment.handler.sendEmptyMessage(1);
    }

    @Override
    public boolean setRelation(View view, int relation, int userId, DialogUserPageBean userListBesn, HomeBottomArhatDialog homeBottomArhatDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userListBesn.getUserId());
        fragment.mPresenter.loadUserPageInfo(map, view, relation, userId, userListBesn, homeBottomArhatDialog);
       // Always returns false, whatever the presenter request does; the view, relation and dialog
       // are handed on to the presenter together with the bean.
       return false;
    }
    //打招呼/打开聊天
    @Override
    public void userInfoChat(DialogUserPageBean userListBesn) {
            // isSecond 0 shows the bottom chat dialog. Its commit sets isSecond to 1, so a later
            // tap on the same bean takes the ChatActivity branch.
            if (userListBesn.getIsSecond()==0) {
                System.out.println("================点击了4444444444444=============");
                // A new dialog is created on each call and replaces whatever
                // fragment.bottomChatDialog held before.
                fragment.bottomChatDialog=new BottomChatDialog();
                fragment.bottomChatDialog.showDialog(fragment.getActivity(),userListBesn.getIcon()).setOnClickListener(new BottomChatCommitListener(this, userListBesn));
            }else {
                Intent intent4 = new Intent(fragment.getActivity(), ChatActivity.class);
                intent4.putExtra("from", 4);
                intent4.putExtra("userId", userListBesn.getUserId());
                intent4.putExtra("nickName", userListBesn.getNickName());
                intent4.putExtra("icon", userListBesn.getIcon());
                intent4.putExtra("hxUserName", userListBesn.getHxUserName());
                intent4.putExtra("hellowMessageCount", userListBesn.getMsgCount());
                intent4.putExtra("basePosition",basePosition);
                intent4.putExtra("position",position);
                // Request code 963 is the same one MineDynamicChatClickListener uses for its
                // ChatActivity launch.
                fragment.startActivityForResult(intent4, 963);
            }

    }
}
