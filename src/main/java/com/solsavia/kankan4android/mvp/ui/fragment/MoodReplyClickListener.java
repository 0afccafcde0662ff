/*
 * Opens the reply bottom sheet for a mood barrage when the mood belongs to someone else. The
 * holder reaches DanMuFragment through outerFragment, which keeps the dialog, and the reply text
 * is handled by MoodReplyCommitListener.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

class MoodReplyClickListener implements View.OnClickListener {

    final DanMuFragment.MoodBarrageHolder fragment;
    final MoodByScreenBean.MoodListBean bean;

    MoodReplyClickListener(DanMuFragment.MoodBarrageHolder fragment, MoodByScreenBean.MoodListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        //弹出回复sheet
        //先与id对比
        if(SPUtils.getInstance().getInt("userId", 0) != bean.getUserId()){
            fragment.outerFragment.huifuDialog = new BottomHuifuDialog();
            fragment.outerFragment.huifuDialog.showDialog(fragment.outerFragment.getActivity(), bean)
                    .setOnClickListener(new MoodReplyCommitListener(this));
        }
    }
}
