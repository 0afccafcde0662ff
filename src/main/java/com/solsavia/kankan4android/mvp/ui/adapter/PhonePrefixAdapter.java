/*
 * Shows a list of countries with their phone prefixes: convert hands each PhonePrefixBean to
 * bindPhonePrefix, which writes the country name and the prefix into the row's two text views.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;

public class PhonePrefixAdapter extends BaseQuickAdapter<PhonePrefixBean, BaseViewHolder> {

    public PhonePrefixAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhonePrefixBean item) {
        bindPhonePrefix(helper, item);
    }

    /**
     * 绑定国家和区号
     * @param helper holder
     * @param item PhonePrefixBean
     */
    protected void bindPhonePrefix(@NonNull BaseViewHolder helper, PhonePrefixBean item) {
        // Both fields are written on every bind, so a recycled row never keeps the previous item's
        // text.
        helper.setText(R.id.tv_city_name, item.getCountry());
        helper.setText(R.id.tv_city_code, item.getPrefix());
    }
}
