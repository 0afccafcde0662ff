/*
 * Supplies the barrage view with one list item per mood entry, drawing every entry with the same
 * layout and making its holders through the owning fragment. Because the holder type is an inner
 * class of DanMuFragment, each holder is built on the fragment instance this adapter was given.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.adapter.BarrageListener;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

class DanMuAdapter extends BarrageAdapter<MoodByScreenBean.MoodListBean> {
  final DanMuFragment fragment;

  DanMuAdapter(DanMuFragment fragment, BarrageListener listener, Context context){
    super(listener, context);
    this.fragment = fragment;
  }

  @Override
  public BarrageViewHolder<MoodByScreenBean.MoodListBean> onCreateViewHolder(View view, int viewType) {
    // The qualified `fragment.new` form is needed because MoodBarrageHolder is a non-static inner
    // class and cannot exist without an enclosing DanMuFragment.
    return fragment.new MoodBarrageHolder(view);
  }

  @Override
  public int getItemLayoutId(MoodByScreenBean.MoodListBean entity) {
    // The entity is ignored, so mixed entries cannot get different layouts here.
    return R.layout.barrage_new_item;
  }
}
