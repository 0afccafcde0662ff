/*
 * Photo strip adapter. Each cell loads its file path with a 3 dip rounded crop, and the fifth cell
 * can carry a "+N" badge for photos beyond five. The total comes from setPhotoCount rather than
 * from the adapter's data size, so the caller must set it separately.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

public class UserPhotoAdapter extends BaseQuickAdapter<MineBean.PhotoListBean, BaseViewHolder> {
    public UserPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineBean.PhotoListBean items) {
        convertPhoto(helper, items);
    }

    protected void convertPhoto(@NonNull BaseViewHolder baseViewHolder, MineBean.PhotoListBean photoListBean) {
        ImageView iv_photo = baseViewHolder.getView(R.id.iv_photo);
        TextView tv_number = baseViewHolder.getView(R.id.tv_number);
        // CenterCrop precedes RoundedCorners, so the corners are cut from the cropped image.
        Glide.with(mContext).load(photoListBean.getFilePath())
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners(ArmsUtils.dip2px(mContext, 3.0F))))
                .into(iv_photo);

        // Only the fifth cell (layout position 4) gets the badge, and only when photoCount exceeds
        // 5. For example, photoCount 8 shows "+3".
        if (baseViewHolder.getLayoutPosition() == 4 && photoCount > 5) {

            tv_number.setText("+" + (photoCount - 5));
            tv_number.setVisibility(View.VISIBLE);
        } else {
            // Hidden in every other case so a reused cell does not keep an old badge.
            tv_number.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 0, which shows no badge.
     */
    private int photoCount;

    /**
     * The count is read only during binding, so a new value appears only after the rows are
     * rebound.
     */
    public void setPhotoCount(int count) {
        photoCount = count;
    }
}
