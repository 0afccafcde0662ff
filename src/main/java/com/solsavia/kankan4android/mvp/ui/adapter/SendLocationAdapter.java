/*
 * Lists places to choose when sending a location, with the initial data passed to the constructor.
 * Each LocationPOIBean supplies a title and an address; iv_select shows only for beans marked
 * selected, and the first row hides its address. Selection lives in the beans, so the host updates
 * isSelect and refreshes the rows.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.LocationPOIBean;

import java.util.List;

public class SendLocationAdapter extends BaseQuickAdapter<LocationPOIBean, BaseViewHolder> {

    public SendLocationAdapter(int layoutResId, @Nullable List<LocationPOIBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationPOIBean item) {
        bindSendLocation(helper,item);
    }
    /**
     * 绑定poi
     * @param helper holder
     * @param item LocationPOIBean
     */
    protected void bindSendLocation(@NonNull BaseViewHolder helper, LocationPOIBean item) {
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
        TextView tvSnippet = (TextView) helper.getView(R.id.address);
        TextView tvTitle = (TextView) helper.getView(R.id.title);
        tvTitle.setText(item.getTitle());
        tvSnippet.setText(item.getSnippe());
        // Both branches set visibility, so recycled rows drop a stale check mark.
        if (item.isSelect()){
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            ivSelect.setVisibility(View.GONE);
        }
        // Position 0 hides the address line, whatever item sits first; the other rows show it.
        if (helper.getLayoutPosition()==0){
            tvSnippet.setVisibility(View.GONE);
        }else {
            tvSnippet.setVisibility(View.VISIBLE);
        }
    }
}
