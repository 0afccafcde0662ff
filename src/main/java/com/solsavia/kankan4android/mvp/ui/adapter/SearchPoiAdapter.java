/*
 * Lists POI search results, with the first row standing for the current location. Position 0 shows
 * the title prefixed with "当前位置：" and no address, and the other rows show both title and address.
 * The selection mark is always hidden.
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

public class SearchPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchPoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        bindSearchPoi(helper, item);
    }

    /**
     * 绑定poi
     * @param helper holder
     * @param item PoiItem
     */
    protected void bindSearchPoi(@NonNull BaseViewHolder helper, PoiItem item) {
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
        TextView tvSnippet = (TextView) helper.getView(R.id.address);
        TextView tvTitle = (TextView) helper.getView(R.id.title);
        // Uses the layout position, so the prefix follows whatever item sits at index 0; both
        // branches set the snippet's visibility, which resets recycled rows.
        if (helper.getLayoutPosition()==0){
            tvSnippet.setVisibility(View.GONE);
            tvTitle.setText("当前位置："+item.getTitle());
        }else {
            tvSnippet.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());
            tvSnippet.setText(item.getSnippet());
        }
        ivSelect.setVisibility(View.GONE);
    }
}
