/*
 * Feeds a list of photo entries to an AdapterView such as a GridView, loading each entry's file
 * path into a rounded, center-cropped thumbnail. getView reuses recycled rows by keeping a
 * PhotoGridHolder in each row's tag, so the image lookup runs only once per inflated row. getItem
 * and getPhoto both return the entry at the given position, and item ids are the positions
 * themselves.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.List;

public class PhotoGridAdapter2 extends BaseAdapter {

    /**
     * Keeps the caller's list as given, and it must be non-null because getCount calls size() on
     * it.
     */
    private List<MineBean.PhotoListBean> photos = null;
    private LayoutInflater inflater = null;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    public PhotoGridAdapter2(Context context, List<MineBean.PhotoListBean> data) {
        this.photos = data;
        this.context=context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return photos.size();
    }

    public MineBean.PhotoListBean getPhoto(int position) {
        return photos.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGridHolder holder=null;
        // A freshly inflated row stores its holder as the tag, and a recycled row reads it back,
        // so every convertView passed in must have come from this adapter.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_update_photo,parent,false);
            holder = new PhotoGridHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(PhotoGridHolder) convertView.getTag();
        }
        // Transforms run in order: the image is center-cropped to the view first, then its corners
        // are rounded by 4 dp converted to pixels, about 8 px on a density-2 screen.
        Glide.with(context).load(photos.get(position).getFilePath())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 4.0F))))
                .into(holder.photoView);
        return convertView;
    }

    /**
     * Caches the photo ImageView so findViewById runs only when a row is inflated.
     */
    class PhotoGridHolder {
        private ImageView photoView;

        public PhotoGridHolder(View view) {
            photoView = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
