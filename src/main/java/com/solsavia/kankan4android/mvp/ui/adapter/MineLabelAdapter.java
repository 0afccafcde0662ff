package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

/**
 * Shows label names only, with no selection styling. Items must be MineBean.ListBean, or the cast
 * in convert throws.
 */
public class MineLabelAdapter extends BaseQuickAdapter {

    public MineLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        MineBean.ListBean bindItem = (MineBean.ListBean) item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, MineBean.ListBean mData) {
        TextView labelText = helper.getView(R.id.label);

        labelText.setText(mData.getLabelName());

    }
}
