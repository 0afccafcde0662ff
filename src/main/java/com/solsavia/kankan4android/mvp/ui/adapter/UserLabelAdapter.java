/*
 * Shows one label name per MineBean.ListBean, in a row layout chosen by the caller.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

public class UserLabelAdapter extends BaseQuickAdapter<MineBean.ListBean, BaseViewHolder> {

    public UserLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineBean.ListBean items) {
        convertLabel(helper, items);
    }

    protected void convertLabel(@NonNull BaseViewHolder baseViewHolder, MineBean.ListBean listBean) {
        // The caller's layout must contain a TextView with id tv_lable for this text to land.
        baseViewHolder.setText(R.id.tv_lable, listBean.getLabelName());
    }
}
