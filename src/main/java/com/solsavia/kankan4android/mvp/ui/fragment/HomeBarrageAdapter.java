package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.adapter.BarrageListener;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;

/**
 * The old home's mood barrage: every mood in the barrage item layout, bound by the fragment's
 * BarrageHolder.
 */
class HomeBarrageAdapter extends BarrageAdapter<BarrageData> {
    final HomeFragment fragment;

    HomeBarrageAdapter(HomeFragment fragment, BarrageListener<BarrageData> listener, Context context) {
        super(listener, context);
        this.fragment = fragment;
    }

    @Override
    public BarrageViewHolder<BarrageData> onCreateViewHolder(View view, int viewType) {
        return fragment.new BarrageHolder(view);
    }

    @Override
    public int getItemLayoutId(BarrageData entity) {
        return R.layout.barrage_new_item;
    }
}
