package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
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
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.view.easyswipe.EasySwipeMenuLayout;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;

/**
 * Same row logic as MessageAdapter, but for HelloListBean rows and without a try/catch, so a bind
 * failure propagates.
 */
public class MessageHellowAdapter extends BaseQuickAdapter<MessageFragmentBean.HelloListBean, BaseViewHolder> {

    HelloActionListener listener;

    public MessageHellowAdapter(int layoutResId, HelloActionListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    public interface HelloActionListener{
        void onItemAction(int position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageFragmentBean.HelloListBean item) {
        // Every item must be a HelloListBean, or this cast throws.
        MessageFragmentBean.HelloListBean bindItem = item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, MessageFragmentBean.HelloListBean mData) {

        ImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_greet_sb_count = helper.getView(R.id.tv_greet_sb_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        RelativeLayout rl_system = helper.getView(R.id.rl_system);

        //item 拖动编辑
        TextView right_text = helper.getView(R.id.right_text);
        TextView right_text2 = helper.getView(R.id.right_text2);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easyswipe);
        easySwipeMenuLayout.setEasySchoolListener(new MessageHelloSwipeListener(this,right_text,right_text2));

        Glide.with(mContext)
                .load(mData.getIcon())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),new CircleCrop())
                        .error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(iv_header);

        //未读消息量
        if(mData.getUnReadCount() > 0){
            tv_greet_sb_count.setVisibility(View.VISIBLE);
            if(mData.getUnReadCount() > 99){
                tv_greet_sb_count.setText("99+");
            }else{
                tv_greet_sb_count.setText(mData.getUnReadCount() + "");
            }
        }else{
            tv_greet_sb_count.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_name,mData.getNickName());
        helper.setText(R.id.tv_content,mData.getMessageContent());

        //消息时间
        setTimeText(helper, mData, tv_time);

        //点击事件
        helper.addOnClickListener(R.id.rl_system);

        // rl_system taps go through the adapter's item-child click listener, while the two swipe
        // buttons get fresh listeners on every bind.
        right_text.setOnClickListener(new MessageHelloClickListener(this,right_text,right_text2,easySwipeMenuLayout));
        right_text2.setOnClickListener(new MessageHelloDeleteListener(this,helper));
    }


    /**
     * A time of zero or less hides the label, as does a formatted result equal to the epoch-day
     * string. Every path sets visibility because holders are recycled.
     */
    private void setTimeText(@NonNull BaseViewHolder helper, MessageFragmentBean.HelloListBean mData, TextView tv_time) {
        if(mData.getTime() > 0) {

            String timeSting = DataUtil.longTimeToShortTime(mData.getTime());

            if(timeSting.equals("1970-01-01")){
                tv_time.setVisibility(View.GONE);
            }else{
                tv_time.setText(timeSting);
                tv_time.setVisibility(View.VISIBLE);
            }
        }else{
            tv_time.setVisibility(View.GONE);
        }
    }
}
