/*
 * RecyclerView adapter for a grid of profile photos. Each cell loads the photo's file path with a
 * 4 dip rounded crop and marks its container selected when the bean's isSelect flag is set.
 * setPhotos copies the given beans into the adapter's own list and refreshes every cell, while
 * getPhotos hands back that same internal list. onCreateViewHolder and onBindViewHolder forward to
 * the public createPhotoHolder and bindPhotoHolder.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MineBean.PhotoListBean> mPhotoBeans;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PhotoGridHolder.
        bindPhotoHolder((PhotoGridHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    public PhotoGridAdapter(Context context) {
        this.mContext = context;
        mPhotoBeans = new ArrayList<>();
    }

    public void setPhotos(List<MineBean.PhotoListBean> sample) {
        // Clearing and then copying means the caller's list is not kept; a null argument leaves
        // the grid empty.
        this.mPhotoBeans.clear();
        if (sample != null)
            this.mPhotoBeans.addAll(sample);
        notifyDataSetChanged();
    }

    public List<MineBean.PhotoListBean> getPhotos() {
        // This is the live internal list, so edits made through it appear only after a notify
        // call.
        return mPhotoBeans;
    }

    @NonNull
    public PhotoGridHolder createPhotoHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout_ attributes on the XML root are not applied by
        // inflation.
        View itemView = View.inflate(mContext, R.layout.dialog_user_image_recycler, null);
        return new PhotoGridHolder(itemView);
    }

    public void bindPhotoHolder(@NonNull PhotoGridHolder holder, int position) {

        Glide.with(mContext).load(mPhotoBeans.get(position).getFilePath())
                .apply(new RequestOptions().transforms(
                        new CenterCrop(),
                        new RoundedCorners(ArmsUtils.dip2px(mContext, 4.0F))))
                .into(holder.image);

        // Both branches set the state because a reused holder may still carry the previous item's
        // selection.
        if (mPhotoBeans.get(position).isSelect()) {
            holder.container.setSelected(true);
        } else {
            holder.container.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoBeans.size();
    }

    public class PhotoGridHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final LinearLayout container;

        /**
         * The image and ll views are looked up once per holder, so each bind reuses the
         * references.
         */
        public PhotoGridHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            container = itemView.findViewById(R.id.ll);
        }
    }
}
