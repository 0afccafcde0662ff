/*
 * Shows mood search results. setSearchData replaces the list and appendSearchData adds a page;
 * both store the search keyword in one field that bindSearchMood reads for every row's title. Each
 * row shows the nickname with the keyword tag, the mood text, distance, location and a circular
 * avatar.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;

import java.util.List;

public class SearchMoodAdapter extends BaseQuickAdapter<SearchMoodList,BaseViewHolder> {

    /**
     * Shared by all rows, so appending with a different keyword changes the tag on earlier rows
     * when they are next bound.
     */
    private String keyword;
    public SearchMoodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchMoodList item) {
        bindSearchMood(helper,item);
    }

    /**
     * 设置数据
     * @param keyword 搜索关键词
     * @param datas 列表数据
     */
    public void setSearchData(String keyword, List<SearchMoodList> datas){
        this.keyword = keyword;
        setNewData(datas);
    }

    /**
     * 追加数据
     * @param keyword 搜索关键词
     * @param datas 列表数据
     */
    public void appendSearchData(String keyword, List<SearchMoodList> datas){
        this.keyword = keyword;
        addData(datas);
    }
    /**
     * 绑定
     * @param helper holder
     * @param item SearchMoodList
     */
    protected void bindSearchMood(@NonNull BaseViewHolder helper, SearchMoodList item) {
        // The title is the nickname, four spaces, then "#" and the keyword, e.g. "nick    #rain";
        // an empty nickname leaves the title blank.
        helper.setText(R.id.tv_title,item.getNickName()+"    "+"#"+keyword);
        if (!TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.tv_title,item.getNickName()+"    "+"#"+keyword);
        }else {
            helper.setText(R.id.tv_title,"");
        }

        if (!TextUtils.isEmpty(item.getMood())){
            helper.setText(R.id.tv_mood,item.getMood());
        }else {
            helper.setText(R.id.tv_mood,"");
        }


        // A missing distance or location shows a fixed failure text, so no stale value remains on
        // a recycled row.
        if (!TextUtils.isEmpty(item.getDistance())){
            helper.setText(R.id.tv_diatance,item.getDistance());
        }else {
            helper.setText(R.id.tv_diatance,"获取失败");
        }

        if (!TextUtils.isEmpty(item.getLocation())){
            helper.setText(R.id.tv_address,item.getLocation());
        }else {
            helper.setText(R.id.tv_address,"获取失败");
        }

        ImageView imageView = helper.getView(R.id.iv_header);
        // The avatar is center-cropped and then clipped to a circle, with the default header shown
        // while loading and on error.
        RequestOptions requestHeaderOptions = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_default_header)
                .placeholder(R.mipmap.ic_default_header);
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(requestHeaderOptions)
                .into(imageView);
    }

}
