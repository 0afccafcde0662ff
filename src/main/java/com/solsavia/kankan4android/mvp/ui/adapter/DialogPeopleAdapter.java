/*
 * Binds rows of a people list shown in a dialog: a circle-cropped avatar with a default image, the
 * nickname, a label-and-mood line, and a relation icon. The relation value picks one of three
 * icons, and the icon and the whole row are registered as child clicks for the owning screen.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;

/**
 * 弹窗人员列表
 * 
 */

public class DialogPeopleAdapter extends BaseQuickAdapter<ActivitysPeopleBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivitysPeopleBean item) {
        bindPeople(helper, item);
    }

    public DialogPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindPeople(@NonNull BaseViewHolder helper, ActivitysPeopleBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageView ivLike = helper.getView(R.id.iv_like);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvLable = helper.getView(R.id.tv_lable);
        RelativeLayout rlBase = helper.getView(R.id.rl_base);

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_default_header)
                .placeholder(R.mipmap.ic_default_header);
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(options)
                .into(ivHeader);

        tvName.setText(item.getNickName());

        //标签和心情
        if (TextUtils.isEmpty(item.getLable())) {
            tvLable.setText(item.getMood());
        } else {
            SpannableString spannableString = new SpannableString(item.getLable() + "    " + item.getMood());
            // The span covers index 0 up to the label length; for label "ab" and mood "ok" the
            // text is "ab    ok" and only characters 0 and 1 get the colour. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge from taking it.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa400")), 0, item.getLable().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLable.setText(spannableString);
        }

        //心
        if (item.getRelation() == 0) {
            ivLike.setImageResource(R.mipmap.iv_dialog_people_chat);
        }else if (item.getRelation() == 2) {
            ivLike.setImageResource(R.mipmap.iv_dialog_people_like2);
        }else {
            ivLike.setImageResource(R.mipmap.iv_dialog_people_like);
        }

        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.rl_base);
    }

}
