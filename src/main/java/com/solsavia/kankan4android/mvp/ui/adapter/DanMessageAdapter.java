/*
 * Binds message-board rows: a circle-cropped avatar, nickname, content, a short form of the add
 * time and an optional mood line. The reply button and the avatar are registered as child clicks
 * so the owning screen can handle them.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;

/**
 * 留言
 * 
 */

public class DanMessageAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Raw-typed adapter, so each data item must be a DanMessageBean.
        bindDanMessage(helper, (DanMessageBean) item);
    }

    public DanMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindDanMessage(@NonNull BaseViewHolder helper, DanMessageBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMessage = helper.getView(R.id.tv_message);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvHuifu = helper.getView(R.id.tv_huifu);
        TextView tvMood = helper.getView(R.id.tv_mood);

        //加载头像
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop());
        // No placeholder or error image is set for this avatar load.
        Glide.with(mContext)
                .load(item.getPic())
                .apply(options)
                .into(ivHeader);

        tvName.setText(item.getNickName());
        tvMessage.setText(item.getContent());
        // Appending an empty string turns the result of longTimeToShortTime2 into text whatever
        // its type.
        tvTime.setText(DataUtil.longTimeToShortTime2(item.getAddTime()) + "");
        // The mood is cleared when empty because a recycled holder can still show an earlier row's
        // mood.
        if (!TextUtils.isEmpty(item.getMood())) {
            tvMood.setText(item.getMood());
        } else {
            tvMood.setText("");
        }


        helper.addOnClickListener(R.id.tv_huifu);
        helper.addOnClickListener(R.id.iv_header);
    }

}
