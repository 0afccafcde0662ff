/*
 * Shows a list of plain strings, writing each one into the row's tv_msg text view.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;

public class SelectPeopleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout must hold a tv_msg text view, since every bind writes to it.
     */
    public SelectPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        bindSelectPeople(helper,item);
    }

    /**
     * 绑定文字
     * @param helper holder
     * @param item 文字
     */
    protected void bindSelectPeople(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_msg, item);
    }

}
