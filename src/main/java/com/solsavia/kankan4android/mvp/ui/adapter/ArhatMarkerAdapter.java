/*
 * Binds round avatar images for a row of map marker heads built from same-city list items. Glide
 * center-crops and circle-crops each picture, showing a default header image while loading and on
 * error. Each item except the last gets a negative left margin.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

/**
 *
 * 地图Marker头像
 */

public class ArhatMarkerAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so the cast expects every data item to be a SameCityListBean.
        bindMarker(helper, (MoodByScreenBean.SameCityListBean) item);
    }

    public ArhatMarkerAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindMarker(@NonNull BaseViewHolder helper, MoodByScreenBean.SameCityListBean item) {
        RelativeLayout rlBase = helper.getView(R.id.rl_base);
        ImageView ivHeader = helper.getView(R.id.iv_header);

        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_default_header)
                .placeholder(R.mipmap.ic_default_header);
        Glide.with(mContext)
                .load(item.getPic())
                .apply(options)
                .into(ivHeader);

        int size =  getData().size();
        // Compares the holder's layout position to the list size; with 4 items, positions 0 to 2
        // get a left margin of -10dp converted to pixels and position 3 gets none.
        if (helper.getLayoutPosition() == size - 1) {
            //最后一个
            setViewMargins(rlBase, 0, 0, 0, 0);
        } else {
            setViewMargins(rlBase, Utils.dp2px(mContext, -10.0F), 0, 0, 0);
        }

    }

    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Margins are set only when the layout params support them, otherwise nothing happens;
        // requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
