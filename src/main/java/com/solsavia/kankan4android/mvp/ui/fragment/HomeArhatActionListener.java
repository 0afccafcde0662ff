/*
 * Reacts to actions inside the bottom dialog that lists the users of one map cluster. It reaches
 * HomeFragment and its presenter through the HomeBottomArhatListener that created it. The field
 * position is the cluster's marker position, while each method's position parameter is a row in
 * the dialog's adapter. Follow and header taps go to the presenter; chat actions close the dialog
 * and then open the chat or a greeting sheet.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;

import java.util.HashMap;
import java.util.Map;

class HomeArhatActionListener implements HomeBottomArhatDialog.Interface {

    final HomeBottomArhatListener listener;
    /**
     * Marker position of the cluster; the methods' own position parameter shadows it, so it is
     * read as this.position.
     */
    final int position;

    HomeArhatActionListener(HomeBottomArhatListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void clickAdd(HomeBottomArhatAdapter adapter, BaseViewHolder helper, int position, HomeBottomArhatDialog dialog) {
        //加关注
        Map<String, Object> params = new HashMap<>();
        // The followed user is taken from the adapter row at position, and the holder, adapter and
        // dialog are handed to the presenter with it.
        params.put("userId", adapter.getData().get(position).getUserId());
        listener.fragment.mPresenter.bindUserCard(helper, params, position, adapter, dialog);
    }

    @Override
    public void clickHeader(HomeBottomArhatAdapter adapter, int marker_position, int position, HomeBottomArhatDialog dialog) {
        //头像点击
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", adapter.getData().get(position).getUserId());
        // Requests page 0 with 10 entries for the tapped user, passing the row's distance, both
        // positions and the dialog.
        params.put("page", 0);
        params.put("pageSize", 10);
        listener.fragment.mPresenter.updateUserStateWithDialog(params, adapter.getData().get(position).getDistance(), marker_position, position, dialog);
    }

    @Override
    public void clickChat(HomeBottomArhatAdapter adapter, int position, HomeBottomArhatDialog dialog) {
        //发送打招呼信息
        dialog.cancle();
        HomeUserListBesn homeUserListBesn = adapter.getData().get(position);
        // A msgCount of -1 opens the chat directly, a count of 0 only shows a toast, and any other
        // count goes on to check isSecond.
        if (homeUserListBesn.getMsgCount() == -1) {
            //已打过招呼,直接跳转
            listener.fragment.openChat(homeUserListBesn, this.position, position);
        } else {
            if (adapter.getData().get(position).getMsgCount() == 0) {
                Toast.makeText(listener.fragment.getActivity(), "打招呼次数已用完", Toast.LENGTH_SHORT).show();
            } else {
                // With isSecond 0 a greeting sheet shows the user's icon, and its commit goes to
                // HomeArhatChatCommitListener with this listener, the adapter and the row; any
                // other value opens the chat.
                if (homeUserListBesn.getIsSecond() == 0) {
                    listener.fragment.bottomChatDialog = new BottomChatDialog();
                    listener.fragment.bottomChatDialog.showDialog(listener.fragment.getActivity(), adapter.getData().get(position).getIcon())
                            .setOnClickListener(new HomeArhatChatCommitListener(this, adapter, position));
                } else {
                    //已打过招呼,直接跳转
                    listener.fragment.openChat(homeUserListBesn, this.position, position);
                }
            }
        }
    }

    @Override
    public void skipChat(HomeBottomArhatAdapter adapter, BaseViewHolder helper, int position, HomeBottomArhatDialog dialog) {
        //跳转聊天
        dialog.cancle();
        HomeUserListBesn homeUserListBesn = adapter.getData().get(position);
        //跳转聊天页
        listener.fragment.openChat(homeUserListBesn, HomeArhatActionListener.this.position, position);
    }
}
