package com.solsavia.kankan4android.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;

/**
 * Same selection styling as LabelAdapter items, but without sections. Items must be LabelListBean.
 */
public class PerfectUserInfoAdapter extends BaseQuickAdapter {

    public PerfectUserInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LabelListBean bindItem = (LabelListBean) item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, LabelListBean mData) {
        TextView labelText = helper.getView(R.id.label);

        // Both branches set background and text colour so a recycled label never keeps the other
        // state.
        if (mData.isSelect()) {
            labelText.setBackgroundResource(R.drawable.shape_user_label_yes);
            labelText.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            labelText.setBackgroundResource(R.drawable.shape_user_label_no);
            labelText.setTextColor(Color.parseColor("#767680"));
        }

        labelText.setText(mData.getLabelName());

    }
}
