/*
 * Binds rows for several different lists through one BaseQuickAdapter subclass. The type number
 * fixed at construction picks one binding routine for every row. Each routine casts the row object
 * to its own bean class, so the items added must match that type. The comment routine (type 2)
 * builds a nested type-5 adapter for each comment's replies and passes reply clicks and long
 * clicks to the OnItemEasyClickListener held by the outer adapter. Row clicks elsewhere start
 * UserHomepageActivity or SquareDetailsActivity with the row's id as an extra.
 */
package com.solsavia.kankan4android.mvp.dynamic.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DetailCommentBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicLikeBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicMsgBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareDetailsActivity;
import com.solsavia.kankan4android.mvp.dynamic.utila.DateUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import java.util.Arrays;
import java.util.List;

public class EasyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Fixed per instance; 1 to 5 select a binder in convert, and any other value leaves each row
     * exactly as it was inflated.
     */
    private int mType;
    /**
     * May stay null; only the reply short-click path checks it before calling.
     */
    OnItemEasyClickListener onItemClick;

    public EasyAdapter(int type, int layout) {
        super(layout);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object data) {
        // One adapter instance never mixes row kinds, because the branch depends only on mType and
        // not on the item.
        switch (mType) {
            case 1:
                toDynamicAttenRed(helper, data);
                break;
            case 2:
                toDynamicComment(helper, data);
                break;
            case 3:
                toDynamicMsgList(helper, data);
                break;
            case 4:
                toDynamicLikeList(helper, data);
                break;
            case 5:
                toDynamicCommentTwo(helper, data);
                break;
        }
    }

    private void toDynamicLikeList(BaseViewHolder helper, Object data) {
        final DynamicLikeBean bean = (DynamicLikeBean) data;
        helper.setText(R.id.name_tv, bean.nickName);
        helper.setText(R.id.sign_tv, bean.autograph);
        // addTime must use the "yyyy-MM-dd HH:mm:ss" pattern; the parsed value is boxed and handed
        // to DateUtils.getTimeFormatText for display.
        helper.setText(R.id.time_tv, DateUtils.getTimeFormatText(Long.valueOf(DateUtils.parseDate(bean.addTime, "yyyy-MM-dd HH:mm:ss"))));
        GlideUtils.circleImage((ImageView) helper.getView(R.id.head_iv), bean.pic, R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored id defaults to 0 when none is saved, so a tap on the current user's
                // own entry does nothing.
                int userId = SPUtils.getInstance().getInt("userId",0);
                if(bean.commonId != userId) {
                    Intent intent = new Intent(mContext, UserHomepageActivity.class);
                    intent.putExtra("hisId", bean.commonId);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void toDynamicMsgList(BaseViewHolder helper, Object data) {
        final DynamicMsgBean bean = (DynamicMsgBean) data;
        helper.setText(R.id.name_tv, bean.nickName);

        TextView contentTv = helper.getView(R.id.content_tv);
        // Recycled views keep old state, so each branch sets both the text and the background:
        // type 0 shows only the like icon, and any other type shows the comment text with the
        // background removed.
        if(bean.type ==0){
            contentTv.setText("");
            contentTv.setBackgroundResource(R.mipmap.icon_likeb);
        }else {
            contentTv.setText(bean.commentContent);
            contentTv.setBackgroundResource(0);
        }

        ImageView criticizedIv = helper.getView(R.id.criticized_iv);
        // dynamicPic holds comma-separated image paths, and only the first one is loaded.
        if(!TextUtils.isEmpty(bean.dynamicPic)){
            if(stringToList(bean.dynamicPic).size()>0){
                GlideUtils.roundImage(criticizedIv, stringToList(bean.dynamicPic).get(0), R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
            }
        }
        helper.setText(R.id.time_tv, DateUtils.getTimeFormatText(Long.valueOf(DateUtils.parseDate(bean.addTime, "yyyy-MM-dd HH:mm:ss"))));
        GlideUtils.circleImage((ImageView) helper.getView(R.id.head_iv), bean.icon, R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SquareDetailsActivity.class);
            // The detail screen gets the dynamic's id under "commonid" and isshowkey=false.
            intent.putExtra("commonid", bean.dynamicId);
            intent.putExtra("isshowkey", false);
            mContext.startActivity(intent);
        });
    }

    private void toDynamicComment(BaseViewHolder helper, Object data) {
        final DetailCommentBean bean = (DetailCommentBean) data;
        GlideUtils.circleImage((ImageView) helper.getView(R.id.head_iv), bean.icon, R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
        helper.setText(R.id.content_tv, bean.content);
        helper.setText(R.id.name_tv, bean.nickName);
        helper.setText(R.id.time_tv, DateUtils.getTimeFormatText(Long.valueOf(DateUtils.parseDate(bean.commoneTime, "yyyy-MM-dd HH:mm:ss"))));
        helper.getView(R.id.head_iv).setOnClickListener(v -> {
            //跳转个人详情界面
            Intent intent = new Intent(mContext, UserHomepageActivity.class);
            intent.putExtra("hisId", bean.userId);
            mContext.startActivity(intent);
        });
        RecyclerView twoRv = helper.getView(R.id.two_content_rv);
        // A null or empty reply list hides the nested RecyclerView completely.
        if (bean.twoList != null && bean.twoList.size() > 0) {
            twoRv.setVisibility(View.VISIBLE);
            // Turned off so the inner list does not scroll by itself inside the outer scrolling
            // list.
            twoRv.setNestedScrollingEnabled(false);
            // A fresh type-5 adapter is created on every bind of a comment row with replies, so
            // reply state does not carry over when the row is recycled.
            EasyAdapter ecuadorQuickAdapter = new EasyAdapter(5, R.layout.dynamic_content_two);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            twoRv.setLayoutManager(manager);
            twoRv.setAdapter(ecuadorQuickAdapter);
            ecuadorQuickAdapter.addData(bean.twoList);
            // A short click on a reply sends two ids, its parentId and userId.
            ecuadorQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                Log.i("二级评论---",bean.twoList.get(position).parentId+"--"+ bean.twoList.get(position).userId);
                if(onItemClick != null)
                    onItemClick.ItemEasyClick(bean.twoList.get(position).parentId, bean.twoList.get(position).userId);
            });
            ecuadorQuickAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // The long click is acted on and consumed only when the comment's author is
                    // the stored user. It sends four values: the reply's commonId, -1, the reply
                    // position and the outer row position. A listener can tell a long click from a
                    // short click by the number of ids.
                    int userId = SPUtils.getInstance().getInt("userId", 0);
                    if(bean.userId == userId){
                        onItemClick.ItemEasyClick(bean.twoList.get(position).commonId,-1, position,helper.getLayoutPosition());
                    }
                    return bean.userId == userId;
                }
            });
        } else {
            twoRv.setVisibility(View.GONE);
        }
    }

    private void toDynamicCommentTwo(BaseViewHolder helper, Object data) {
        DetailCommentBean.TwoListEntity bean = (DetailCommentBean.TwoListEntity) data;
        // The plain "name:content" form is used only when there is no reply name and replyUserId
        // is 0. If replyUserId is set but the name is empty, setTextBold puts in its placeholder
        // name.
        if (TextUtils.isEmpty(bean.replyNickName) && bean.replyUserId == 0) {
            helper.setText(R.id.content_tv, Html.fromHtml(setTextBold(bean.nickName) + ":" + bean.content));
        } else {
            helper.setText(R.id.content_tv, Html.fromHtml(setTextBold(bean.nickName) + "回复" + setTextBold(bean.replyNickName) + ":" + bean.content));
        }
    }

    private void toDynamicAttenRed(BaseViewHolder helper, Object object) {
        final RedynamicBean.RecListEntity bean = (RedynamicBean.RecListEntity) object;
        GlideUtils.circleImage((ImageView) helper.getView(R.id.attention_avatar), bean.icon, R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
        helper.setText(R.id.name, bean.nickName);
        helper.setText(R.id.year, bean.age + "岁");
        // Gender 0 gets icon_man and every other value gets icon_men.
        if (bean.gender == 0) {//男
            helper.getView(R.id.age).setBackgroundResource(R.mipmap.icon_man);
        } else {
            helper.getView(R.id.age).setBackgroundResource(R.mipmap.icon_men);
        }
        helper.setText(R.id.signname, !TextUtils.isEmpty(bean.autograph) ? bean.autograph : "");
        helper.setText(R.id.attention, "喜欢");
        // Taps on the attention view go to the adapter's item-child click listener and not to the
        // row click below.
        helper.addOnClickListener(R.id.attention);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserHomepageActivity.class);
                intent.putExtra("hisId", bean.userId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 字符串转集合
     */
    private List<String> stringToList(String str) {
        // Returns a fixed-size list. For example "a,b,c" gives three entries, while "," gives none
        // because split drops trailing empty strings, which is why callers check the size before
        // get(0).
        List<String> list = Arrays.asList(str.split(","));
        return list;
    }

    private String setTextBold(String name) {
        // A null or empty name is replaced with a placeholder, so the markup always has a visible
        // name.
        if (TextUtils.isEmpty(name))
            name = "用户**";
        String str = "<strong><font color=\"#333333\"" + "font-weight: bold " + ">" + name + "</font></strong>";
        return str;
    }

    /**
     * The lambdas read this field when a click happens, so a listener set after rows are bound
     * still takes effect.
     */
    public void setItemEasyClickListener(OnItemEasyClickListener onItemClick){
        this.onItemClick = onItemClick;
    }

}
