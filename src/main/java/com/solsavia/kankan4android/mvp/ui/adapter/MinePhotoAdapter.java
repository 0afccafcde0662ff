package com.solsavia.kankan4android.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.RoundImageView;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

public class MinePhotoAdapter extends BaseQuickAdapter {

    /**
     * This stays false unless the two-argument constructor sets it, so the one-argument form never
     * shows the burn overlay.
     */
    private boolean burnMode;

    public MinePhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MinePhotoAdapter(int layoutResId,boolean burnMode) {
        super(layoutResId);
        this.burnMode = burnMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        MineBean.PhotoListBean bindItem = (MineBean.PhotoListBean) item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, MineBean.PhotoListBean mData) {

        RoundImageView iv_photo = (RoundImageView)helper.getView(R.id.iv_photo);
        RelativeLayout rl_yhjf = helper.getView(R.id.rl_yhjf);
        TextView tv_yhjf = helper.getView(R.id.tv_yhjf);

        // The overlay appears only in burnMode for photos with burndown 1. Browse 1 picks the
        // burned-out text and icon, and any other value picks the long-press prompt.
        if(burnMode && mData.getBurndown() == 1){ //阅后即焚


            rl_yhjf.setVisibility(View.VISIBLE);

            if(mData.getBrowse() == 1){ //已焚毁

                tv_yhjf.setText("照片已焚毁\n感兴趣快来聊聊吧～");
                tv_yhjf.setCompoundDrawablesWithIntrinsicBounds(null,mContext.getResources().getDrawable(R.mipmap.ic_yhjf_yk),null,null);

            }else{

                tv_yhjf.setText("阅后即焚\n长按查看照片");
                tv_yhjf.setCompoundDrawablesWithIntrinsicBounds(null,mContext.getResources().getDrawable(R.mipmap.ic_yhjf),null,null);

            }

            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext).load(mData.getFilePath());
            RequestOptions roundOptions = new RequestOptions().transform(new CenterCrop(),new BlurTransformation(150),new RoundedCorners(ArmsUtils.dip2px(mContext, 4.0F)));
            drawableRequestBuilder.apply(roundOptions).into(iv_photo);

        }else{

            // This is hidden explicitly so a holder recycled from a burn photo doesn't keep the
            // overlay.
            rl_yhjf.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(mData.getFilePath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),new RoundedCorners(ArmsUtils.dip2px(mContext, 4.0F)))).into(iv_photo);
        }


    }
}
