/*
 * Two-type photo editor list. Type 0 rows show a draggable photo with a tag area, and type 1 rows
 * use a second layout with a clickable rl_photo. A DraggableController built around this adapter
 * is wired into each type 0 holder and exposed through getDragController. The header text shows on
 * the first row with its own fixed text, and on later type 0 rows whose bean has burndown 1.
 * Clicks on iv_photo, rl_tag and rl_photo are reported through the adapter's child-click handling.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.DraggableController;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.List;

public class UserPhotoAdpter2 extends BaseMultiItemQuickAdapter<MineBean.PhotoListBean, BaseViewHolder> {
    private DraggableController mDraggableController;

    public UserPhotoAdpter2(Context context, List<MineBean.PhotoListBean> items) {
        super(items);
        // Item types 0 and 1 map to these layouts, so each bean's type must be one of them.
        addItemType(0, R.layout.item_update_photo);
        addItemType(1, R.layout.item_update_photo2);

        mDraggableController = new DraggableController(this);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineBean.PhotoListBean items) {
        convertPhotoItem(helper, items);
    }

    protected void convertPhotoItem(@NonNull BaseViewHolder baseViewHolder, MineBean.PhotoListBean item) {

        TextView tv = baseViewHolder.getView(R.id.tv_header);
        // The header visibility is set for every row so a reused holder never keeps the header
        // from position 0.
        if (baseViewHolder.getLayoutPosition() == 0) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // Called only for type 0 holders, so only these rows are set up for dragging.
                mDraggableController.initView(baseViewHolder);
                ImageView icon = baseViewHolder.getView(R.id.iv_photo);
                Glide.with(mContext).load(item.getFilePath())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 2.0F))))
                        .into(icon);
                baseViewHolder.addOnClickListener(R.id.iv_photo);
                baseViewHolder.addOnClickListener(R.id.rl_tag);

                RelativeLayout tag = baseViewHolder.getView(R.id.rl_tag);
                // Position 0 clears any drawable left from a burndown row before setting its own
                // text.
                if (baseViewHolder.getLayoutPosition() == 0) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv.setText("头像");
                    tag.setVisibility(View.VISIBLE);
                } else if (item.getBurndown() == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_mine_yhjf);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setText("阅后即焚");
                    tv.setVisibility(View.VISIBLE);
                    tag.setVisibility(View.VISIBLE);
                } else {
                    // Plain photos hide the tag, and the header stays hidden from the earlier
                    // check.
                    tag.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Type 1 rows only register the rl_photo click.
                baseViewHolder.addOnClickListener(R.id.rl_photo);
                break;

        }
    }


    public DraggableController getDragController() {
        return mDraggableController;
    }

}
