/*
 * Handles taps on child views of rows in the fragment's people list, using the bean that
 * dialogPeopleAdapter holds at the tapped position. A tap on the row base opens that user's
 * homepage. A tap on the like icon branches on relation: 0 opens a chat, 2 is ignored. Any other
 * value shows a limit dialog when the stored Days flag is set, or otherwise sends a barrage delete
 * request through the presenter.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ================================================
 *
 * 信弹幕页列表点击事件
 *
 * ================================================
 */
class DanMuItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {

    final DanMuFragment fragment;

    DanMuItemClickListener2(DanMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is not read; position has to be valid for
        // fragment.dialogPeopleAdapter's data, or get throws IndexOutOfBoundsException.
        ActivitysPeopleBean bean = fragment.dialogPeopleAdapter.getData().get(position);
        switch (view.getId()){
            case R.id.rl_base:
                //跳转个人详情页
                Intent intent = new Intent(fragment.getActivity(), UserHomepageActivity.class);
                intent.putExtra("hisId", bean.getUserId());
                fragment.startActivity(intent);
                break;
            case R.id.iv_like:
                if(bean.getRelation() == 0){
                    //跳转聊天页
                    Intent intent2 = new Intent(fragment.getActivity(), ChatActivity.class);
                    // The chat extras are "from" 4, the user's id, nickname, icon and chat user
                    // name, with the message count and both positions set to -1.
                    intent2.putExtra("from", 4);
                    intent2.putExtra("userId", bean.getUserId());
                    intent2.putExtra("nickName", bean.getNickName());
                    intent2.putExtra("icon", bean.getIcon());
                    intent2.putExtra("hxUserName", bean.getHxUserName());
                    intent2.putExtra("hellowMessageCount", -1);
                    intent2.putExtra("basePosition", -1);
                    intent2.putExtra("position", -1);
                    // The fragment's onActivityResult receives this launch's result under request
                    // code 963.
                    fragment.startActivityForResult(intent2, 963);
                }else if(bean.getRelation() != 2){
                    // The Days preference defaults to false, so the delete path is taken unless it
                    // was saved as true.
                    boolean shouldAdd = SPUtils.getInstance().getBoolean(AppConstants.Days, false);
                    if(shouldAdd){
                        // With no stored maxConnt the count is 100, and it is passed as the string
                        // "100" in both dialog arguments.
                        int maxCount = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                        new InfoShowDialog().showDialog(fragment.getActivity(), maxCount+"",maxCount+"");
                    }else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", bean.getUserId());
                        // The request carries only userId, and the row position is passed along
                        // unchanged.
                        fragment.mPresenter.deleteBarrage(params, position);
                    }

                }
                break;
        }
    }
}
