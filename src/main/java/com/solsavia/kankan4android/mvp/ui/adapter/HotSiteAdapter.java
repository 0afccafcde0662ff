package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;

/**
 * Items must be Strings. A tap on tv_site goes to the adapter's item-child click listener, not to
 * a per-view listener.
 */
public class HotSiteAdapter extends BaseQuickAdapter {

    public HotSiteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        String bindItem = (String) item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, String mData) {
        TextView tv_site = helper.getView(R.id.tv_site);
        tv_site.setText(mData);
        helper.addOnClickListener(R.id.tv_site);
    }
}
