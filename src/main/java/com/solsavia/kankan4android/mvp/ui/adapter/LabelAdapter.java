package com.solsavia.kankan4android.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;

import java.util.List;

/**
 * Headers and items both come from data and both must be LabelListBean, since convert and
 * convertHead cast to it.
 */
public class LabelAdapter extends BaseSectionQuickAdapter {

    public LabelAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LabelListBean bindItem = (LabelListBean) item;
        bindItem(helper,bindItem);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        LabelListBean bindHeader = (LabelListBean) item;
        bindHeader(helper,bindHeader);
    }

    protected void bindHeader(BaseViewHolder helper, LabelListBean mData) {
        helper.setText(R.id.tv_header, mData.header);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, LabelListBean mData) {
        TextView labelText = helper.getView(R.id.label);

        // Both branches set background and text colour so a recycled label never keeps the other
        // state: white text on the selected shape, grey on the unselected one.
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
