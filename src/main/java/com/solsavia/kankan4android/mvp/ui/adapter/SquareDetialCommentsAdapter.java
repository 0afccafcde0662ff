/*
 * Comment list adapter for one mood. setComments replaces all rows through setNewData, and
 * appendComments adds rows through addData; both record the mood id. convertComment binds nothing
 * to the row views. MyLoader is a banner ImageLoader that loads a path into an image view with
 * Glide.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class SquareDetialCommentsAdapter extends BaseQuickAdapter<SearchMoodList, BaseViewHolder> {

    private String moodId;

    /**
     * The row layout is supplied by the caller.
     */
    public SquareDetialCommentsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchMoodList items) {
        convertComment(helper, items);
    }

    protected void convertComment(@NonNull BaseViewHolder baseViewHolder, SearchMoodList item) {
    }

    public void setComments(String moodId, List<SearchMoodList> items) {
        this.moodId = moodId;
        setNewData(items);
    }

    public void appendComments(String moodId, List<SearchMoodList> items) {
        this.moodId = moodId;
        addData(items);
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View view) {
            // The cast assumes the banner passes an ImageView.
            loadImage(context, path, (ImageView) view);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {

            // The path must be a String, or the cast throws ClassCastException.
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
