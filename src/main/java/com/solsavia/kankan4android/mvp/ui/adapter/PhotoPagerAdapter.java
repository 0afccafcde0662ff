/*
 * Pages through photo entries one full view each, fitting every image inside the page with
 * CenterInside. When showBurnHint is set, entries whose burndown is 1 load blurred and show a hint
 * whose text and icon depend on getBrowse(). instantiateItem inflates a page, records a
 * PagerItemHolder for it under its position in the holders map, adds the page to the container and
 * returns the view itself as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes both the view and the map entry. Clicks on the image go through
 * PagerImageClickListener to the optional listener.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<MineBean.PhotoListBean> photos;
    PagerPhotoClickListener listener;
    /**
     * Stays false with the two-argument constructor, which also leaves listener null, so every
     * photo loads unblurred with its hint hidden and image clicks do nothing.
     */
    private boolean showBurnHint;

    public PhotoPagerAdapter(Context context, List<MineBean.PhotoListBean> photos){
        this.context=context;
        this.photos=photos;
    }

    public PhotoPagerAdapter(Context context, List<MineBean.PhotoListBean> photos,boolean showBurnHint,PagerPhotoClickListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
        this.showBurnHint = showBurnHint;
    }

    /**
     * The holder of each live page, keyed by its pager position: put in instantiateItem, removed
     * in destroyItem.
     */
    private Map<Integer, PagerItemHolder> holders = new HashMap<>();

    /**
     * Returns the live map, so callers see pages added and removed as the pager creates and
     * destroys them; only positions currently instantiated have entries.
     */
    public Map<Integer, PagerItemHolder> getHolders(){
        return holders;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
        // Keeps the map limited to live pages, so a destroyed page's holder can no longer be
        // reached by its position.
        holders.remove(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_photo_list_viewpage,null);
        // The holder looks up the same hint and image views that are set up below, so code that
        // reads getHolders can change a page's views later.
        PagerItemHolder pagerItemHolder = new PagerItemHolder(context, view);
        holders.put(position, pagerItemHolder);
        ImageView imageView=(ImageView)view.findViewById(R.id.iv_image);
        TextView textHint = (TextView)view.findViewById(R.id.tv_yhjf);
        // Burn-after-reading photos are shown blurred with a hint
        if (showBurnHint&&photos.get(position).getBurndown()==1){
            textHint.setVisibility(View.VISIBLE);
            // A browse value of 1 selects the first text with the ic_yhjf_yk icon; any other
            // value, such as 0, selects the second text with ic_yhjf.
            if (photos.get(position).getBrowse()==1){
                textHint.setText("照片已焚毁\n感兴趣快来聊聊吧～" );
                textHint.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.mipmap.ic_yhjf_yk),null,null);
            }else {
                textHint.setText("阅后即焚\n长按查看照片" );
                textHint.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.mipmap.ic_yhjf),null,null);
            }
            RequestBuilder<Drawable> builder = Glide.with(context).load(photos.get(position).getFilePath());
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterInside());
            // The request carries only the blur transformation with radius 150.
            builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(150))).into(imageView);
        }else {
            // The hint is hidden for every unblurred page, including burn photos when showBurnHint
            // is false.
            textHint.setVisibility(View.GONE);
            Glide.with(context).load(photos.get(position).getFilePath())
                    .apply(new RequestOptions()
                            .transforms(new CenterInside()))
                    .into(imageView);
        }
        // The page is added to the container here because PagerAdapter expects instantiateItem to
        // attach the page it returns.
        container.addView(view);
        imageView.setOnClickListener(new PagerImageClickListener(this,position));
        return view;
    }

    /**
     * Public fields give code holding the holders map direct access to a page's hint and image
     * views.
     */
    public class PagerItemHolder{
        public TextView hintText;
        public ImageView photoView;
        public View itemView;
        public PagerItemHolder(Context context,View itemView){
            this.itemView=itemView;
            initViews();
        }

        private void initViews() {
            this.hintText = (TextView)itemView.findViewById(R.id.tv_yhjf);
            this.photoView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }

    public interface PagerPhotoClickListener{
        void onItemClick(int position);
    }
}
