/*
 * Runs the fragment's mood search again, using the place of the UserMoodBean given at
 * construction, each time the SmartRefresh layout asks for more data.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class DanMuLoadMoreListener implements OnLoadMoreListener {

    final DanMuFragment fragment;
    final UserMoodBean bean;

    DanMuLoadMoreListener(DanMuFragment fragment, UserMoodBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The place always comes from this listener's bean, so searching a different place needs a
        // listener built with another bean.
        fragment.searchMoods(bean.getPlace());
    }
}
