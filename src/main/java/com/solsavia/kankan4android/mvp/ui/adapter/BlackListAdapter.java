/*
 * Binds blacklist rows: a circle-cropped avatar with a default image, the name, the date the user
 * was added reformatted to a year-month-day form, and a toggle button whose label follows the
 * item's remove flag. Taps on the button and on the whole row are registered as child clicks for
 * the owning screen to handle.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;

/**
 * 黑名单适配器
 * 
 */

public class BlackListAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Raw-typed adapter, so each data item must be a BlackListBean.ListBean.
        bindBlackItem(helper, (BlackListBean.ListBean) item);
    }

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindBlackItem(@NonNull BaseViewHolder helper, BlackListBean.ListBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvBlackOrRemove = helper.getView(R.id.tv_black_or_remove);
        RelativeLayout rlBaseItem = helper.getView(R.id.rl_base_item);
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_default_header)
                .placeholder(R.mipmap.ic_default_header);
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(options)
                .into(ivHeader);
        helper.setText(R.id.tv_name, item.getName());
        // getAddTime's text must match the yyyy-MM-dd HH:mm:ss pattern for DataUtil to convert it
        // to the shorter date form.
        helper.setText(R.id.tv_time, "拉黑时间：" + DataUtil.strToDateToStr(item.getAddTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
        // A removed item offers to block again and a blocked one offers removal, so the button
        // shows the opposite of the current state.
        if (item.isRemove()) {
            tvBlackOrRemove.setText("拉黑");
        } else {
            tvBlackOrRemove.setText("移出");
        }
        helper.addOnClickListener(R.id.tv_black_or_remove);
        helper.addOnClickListener(R.id.rl_base_item);
    }

}
