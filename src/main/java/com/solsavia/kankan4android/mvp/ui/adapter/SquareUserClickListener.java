/*
 * Opens the tapped author's homepage from a list item unless the author's id equals the user id
 * stored in SPUtils, passing the author's id under the hisId extra.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

class SquareUserClickListener implements View.OnClickListener {
    final RecommendSquareAdapter adapter;
    final RedynamicBean.ListBean bean;

    SquareUserClickListener(RecommendSquareAdapter recommendSquareAdapter, RedynamicBean.ListBean listBean) {
        this.adapter=recommendSquareAdapter;
        this.bean=listBean;
    }

    @Override
    public void onClick(View v) {
        // Defaults to 0 when no id is stored, so in that case any author with a nonzero id opens a
        // homepage.
        int selfUid= SPUtils.getInstance().getInt("userId",0);
        if (bean.userId!= selfUid) {
            Intent intent = new Intent(adapter.mContext, UserHomepageActivity.class);
            intent.putExtra("hisId",bean.userId);
            adapter.mContext.startActivity(intent);
        }
    }
}
