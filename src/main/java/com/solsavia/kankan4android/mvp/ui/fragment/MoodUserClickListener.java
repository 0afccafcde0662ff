/*
 * Opens the homepage of a mood's author, passing the author's id as hisId, but only when the
 * author is not the signed-in user.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

class MoodUserClickListener implements View.OnClickListener {

    final DanMuFragment.MoodBarrageHolder fragment;
    final MoodByScreenBean.MoodListBean bean;

    MoodUserClickListener(DanMuFragment.MoodBarrageHolder fragment, MoodByScreenBean.MoodListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        //跳转个人主页
        if(SPUtils.getInstance().getInt("userId", 0) != bean.getUserId()){
            Intent intent2 = new Intent(fragment.outerFragment.getActivity(), UserHomepageActivity.class);
            intent2.putExtra("hisId", bean.getUserId());
            fragment.outerFragment.startActivity(intent2);
        }
    }
}
