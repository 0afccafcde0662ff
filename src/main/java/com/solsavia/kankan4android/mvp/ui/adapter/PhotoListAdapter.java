/*
 * Shows photo entries in a RecyclerView, with each image center-cropped, given 4 dp rounded
 * corners, and blurred when its burndown flag is 1. A selection layout is marked from each entry's
 * isSelect flag. The adapter owns its list: setPhotos copies the given entries into it and
 * refreshes, while getPhotos returns the live list. onCreateViewHolder and onBindViewHolder
 * delegate to the typed createPhotoViewHolder and bindViewHolder, and each bind attaches a click
 * listener that reports the position to the OnPhotoItemClickListener.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MineBean.PhotoListBean> photos;
    /**
     * Package-private so that PhotoItemClickListener can read it when an image is clicked.
     */
    OnPhotoItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createPhotoViewHolder, which returns a
        // PhotoViewHolder.
        bindViewHolder((PhotoViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    public PhotoListAdapter(Context context,OnPhotoItemClickListener listener){
        this.context=context;
        // Starts with an empty list, so getItemCount is 0 until setPhotos is called.
        this.photos=new ArrayList<>();
        this.listener=listener;
    }

    public void setPhotos(List<MineBean.PhotoListBean> list){
        // Clearing first means a null or empty argument leaves the adapter empty instead of
        // keeping the old entries, and a full refresh follows in every case.
        this.photos.clear();
        if (list!=null&&list.size()>0){
            this.photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it appear on screen only after the
     * caller notifies the adapter.
     */
    public List<MineBean.PhotoListBean> getPhotos(){
        return this.photos;
    }


    @NonNull
    public PhotoViewHolder createPhotoViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the item layout's root are not
        // applied to the row.
        View view = View.inflate(context, R.layout.item_photo_list_recycler,null);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
        return photoViewHolder;
    }

    public void bindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Burn-after-reading photos are shown blurred
        if (photos.get(position).getBurndown() == 1){
            RequestBuilder<Drawable> builder = Glide.with(context).load(photos.get(position).getFilePath());
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new BlurTransformation(150), new RoundedCorners(ArmsUtils.dip2px(context, 4.0F)));
            builder.apply(options)
                    .into(holder.image);
        }else {
            Glide.with(context).load(photos.get(position).getFilePath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 4.0F))))
                    .into(holder.image);
        }
        // Sets the state in both branches because holders are recycled, and a holder last bound to
        // a selected photo would otherwise keep its selected look.
        if (photos.get(position).isSelect()) {
            holder.selectLayout.setSelected(true);
        }else {
            holder.selectLayout.setSelected(false);
        }
        // A new listener is attached on every bind, so the position it reports is the one this
        // holder was last bound to.
        holder.image.setOnClickListener(new PhotoItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public interface OnPhotoItemClickListener{
        void onItemClick(int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final LinearLayout selectLayout;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            selectLayout = (LinearLayout)itemView.findViewById(R.id.ll);
        }
    }
}
