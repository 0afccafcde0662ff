/*
 * Shows saved search terms: each SearchBean's text goes into tv_content, and clicks on the delete
 * icon reach the host through the adapter's item-child click listener.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.entity.SearchBean;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchBean,BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchBean item) {
        bindSearchHistory(helper,item);
    }

    /**
     * 绑定搜索记录
     * @param helper holder
     * @param item SearchBean
     */
    protected void bindSearchHistory(@NonNull BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_content,item.getSearchContent());
        // Registered on every bind; the deletion itself is left to the host's listener.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
