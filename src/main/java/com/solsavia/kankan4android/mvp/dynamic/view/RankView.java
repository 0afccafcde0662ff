/*
 * Builds its content by inflating a layout through data binding into itself. setData then shows
 * one avatar slot per list entry, up to four, loading each string as a circular image through
 * GlideUtils and hiding slots that have no entry.
 */
package com.solsavia.kankan4android.mvp.dynamic.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.LayoutLikeViewBinding;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RankView extends LinearLayout {
    private LayoutLikeViewBinding mBinding;

    public RankView(@NonNull Context context) {
        this(context, null);
    }

    public RankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // mBinding holds references to its views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_like_view, this,true);
    }

    public void setData(List<String> datas) {
        setData(datas, false);
    }
    public void setData(List<String> datas, boolean anim) {
        // A null list is treated as empty, so all four slots end up hidden.
        if (datas == null) datas = new ArrayList<>();

            //排名第4
            if (datas.size()>0){
                // Entries map in reverse of the slot names: index 0 fills the fourth slot, 1 the
                // third, 2 the second and 3 the first, and entries past index 3 are ignored. For a
                // two-entry list, the fourth and third slots show and the second and first are
                // GONE.
                mBinding.iconFourth.setVisibility(VISIBLE);
                mBinding.iconFourth.setBackgroundResource(R.drawable.white_stroke_3dp);
                // The same placeholder resource is passed for both the loading image and the error
                // image.
                GlideUtils.circleImage(mBinding.iconFourth,datas.get(0), R.mipmap.ic_select_man,R.mipmap.ic_select_man);
            }else {
                mBinding.iconFourth.setVisibility(GONE);
            }
            //排名第3
            if (1 < datas.size()){
                mBinding.iconThird.setVisibility(VISIBLE);
                mBinding.iconThird.setBackgroundResource(R.drawable.white_stroke_3dp);
                GlideUtils.circleImage(mBinding.iconThird,datas.get(1), R.mipmap.ic_select_man,R.mipmap.ic_select_man);
            }else {
                mBinding.iconThird.setVisibility(GONE);
            }
            //排名第2
            if (2 < datas.size()){
                mBinding.iconSecond.setVisibility(VISIBLE);
                mBinding.iconSecond.setBackgroundResource(R.drawable.white_stroke_3dp);
                GlideUtils.circleImage(mBinding.iconSecond,datas.get(2), R.mipmap.ic_select_man,R.mipmap.ic_select_man);
            }else {
                mBinding.iconSecond.setVisibility(GONE);
            }
            //排名第1
            if (3 < datas.size()){
                mBinding.iconFirst.setVisibility(VISIBLE);
                mBinding.iconFirst.setBackgroundResource(R.drawable.white_stroke_3dp);
                GlideUtils.circleImage(mBinding.iconFirst,datas.get(3), R.mipmap.ic_select_man,R.mipmap.ic_select_man);
            }else {
                mBinding.iconFirst.setVisibility(GONE);
            }
    }

}
