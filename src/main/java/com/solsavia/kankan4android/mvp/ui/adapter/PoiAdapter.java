/*
 * Lists points of interest from the AMap search SDK: convert passes each PoiItem to bindPoi, which
 * writes its title and snippet into the row and always hides the selection mark.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        bindPoi(helper, item);
    }

    /**
     * 绑定poi
     * @param helper holder
     * @param item PoiItem
     */
    protected void bindPoi(@NonNull BaseViewHolder helper, PoiItem item) {
        // Views are looked up by id on each bind; the layout must hold iv_select, address and
        // title as these view types, or the casts throw.
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
        TextView tvSnippet = (TextView) helper.getView(R.id.address);
        TextView tvTitle = (TextView) helper.getView(R.id.title);
        tvTitle.setText(item.getTitle());
        tvSnippet.setText(item.getSnippet());
        // Hidden on every bind, so rows in this list never show a selection mark.
        ivSelect.setVisibility(View.GONE);
    }
}
