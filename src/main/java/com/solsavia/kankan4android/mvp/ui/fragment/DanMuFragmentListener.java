/*
 * Reacts to barrage events for a DanMuFragment, and on each load-more request asks the fragment
 * for more moods.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.adapter.BarrageListener;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

class DanMuFragmentListener implements BarrageListener<MoodByScreenBean.MoodListBean> {
  final DanMuFragment fragment;

  DanMuFragmentListener(DanMuFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(View view, BarrageAdapter.BarrageViewHolder<MoodByScreenBean.MoodListBean> holder, MoodByScreenBean.MoodListBean entity) {
    view.getId();
  }

  // 上拉监听 一般用于分页加载数据
  @Override
  public void onLoadMore() {
    if(fragment.moodByScreen.getMoodList().size() % 10 == 0){
      fragment.loadMoods();
    }else{
      fragment.moodPage = 0;
      fragment.loadMoods();
    }
  }
}
