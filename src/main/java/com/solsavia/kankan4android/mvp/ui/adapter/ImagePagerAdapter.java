/*
 * Feeds a ViewPager with one inflated page per image bean; each page loads the bean's file path
 * with Glide, center-cropped with rounded corners. The page view itself is the key returned from
 * instantiateItem, so isViewFromObject compares by identity and destroyItem removes that same view
 * from the container. The bean list is held by reference, and getCount reads its size on each
 * call.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<DialogUserPageBean.ListBean> mImageBeans;

    public ImagePagerAdapter(Context context, List<DialogUserPageBean.ListBean> imageBeans) {
        this.mContext = context;
        mImageBeans = imageBeans;

    }

    @Override
    public int getCount() {
        return mImageBeans.size();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view added in instantiateItem, so this cast holds.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with no parent; the view is attached to the container further down instead.
        View view = View.inflate(mContext, R.layout.dialog_user_image_viewpager, null);
        ImageView image = view.findViewById(R.id.iv_image);
        // CenterCrop runs before RoundedCorners, so the 18 dip corners are cut from the already
        // cropped image rather than the original.
        Glide.with(mContext).load(mImageBeans.get(position).getFilePath())
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners(ArmsUtils.dip2px(mContext, 18.0F))))
                .into(image);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
