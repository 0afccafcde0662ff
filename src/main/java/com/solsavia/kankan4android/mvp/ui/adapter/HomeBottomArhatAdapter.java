package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds HomeUserListBesn rows and routes header, add, message and refresh taps to a
 * HomeActionListener, choosing the action by view id.
 */
public class HomeBottomArhatAdapter extends BaseQuickAdapter<HomeUserListBesn, BaseViewHolder> {

    /**
     * Every bind appends its holder here, so a recycled holder appears once per bind, not once per
     * row.
     */
    private List<BaseViewHolder> holders = new ArrayList<>();

    public HomeBottomArhatAdapter(int layoutResId, @Nullable List<HomeUserListBesn> data ,HomeActionListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public interface HomeActionListener{
        void chatClick(int position);
        void skipChat(BaseViewHolder holder,int position);
        void addClick(BaseViewHolder holder,int position);
        void headerClick(int position);
    }

    /**
     * Returns the live list, not a copy, and later binds keep appending to it.
     */
    public List<BaseViewHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<BaseViewHolder> holders) {
        this.holders = holders;
    }

    private HomeActionListener listener;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeUserListBesn item) {
        // Every item in data must be a HomeUserListBesn, or this cast throws ClassCastException.
        HomeUserListBesn bindItem = item;
        bindItem(helper,bindItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, HomeUserListBesn mData) {
        holders.add(helper);

        ImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_constellation = helper.getView(R.id.tv_constellation);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        RelativeLayout rl_add = helper.getView(R.id.rl_add);
        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_bg_message = helper.getView(R.id.iv_bg_message);
        LottieAnimationView iv_refresh = helper.getView(R.id.iv_refresh);
        LottieAnimationView iv_refresh_message = helper.getView(R.id.iv_refresh_message);

        //图片
        Glide.with(mContext)
                .load(mData.getIcon())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new CircleCrop())
                        .error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(iv_header);

        //性别
        if(mData.getSex() == 1){
            // Only sex 1 gets the woman icon. 0 and every other value get the man icon.
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_label_woman),null);
        }else{
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_label_man),null);
        }

        tv_constellation.setText(mData.getConstellation());
        tv_distance.setText(mData.getDistance() + "");
        tv_name.setText(mData.getNickName());

        // A recycled holder keeps the previous row's state, so each branch sets all three views'
        // visibility. A count above zero swaps the add button for the message button.
        if(ChatUtil.getChatUnreadMsgCount(mData.getHxUserName()) > 0){
            iv_add.setVisibility(View.GONE);
            iv_bg_message.setVisibility(View.VISIBLE);
            iv_refresh_message.setVisibility(View.VISIBLE);
            iv_refresh_message.playAnimation();
        }else {
            iv_add.setVisibility(View.VISIBLE);
            iv_bg_message.setVisibility(View.GONE);
            iv_refresh_message.setVisibility(View.GONE);

            // Relation 0 shows the chat icon, and the iv_add case in onClick tests the same value,
            // so change both together.
            if(mData.getRelation() == 0){
                iv_add.setBackgroundResource(R.mipmap.ic_maps_chat);
            }else{
                iv_add.setBackgroundResource(R.mipmap.ic_maps_add);
            }
        }


        //点击事件
        iv_header.setOnClickListener(new ItemClickListener(helper.getLayoutPosition(),helper,listener));
        // Each listener captures the layout position at bind time, and a tap reports that value
        // until the row is bound again.
        iv_add.setOnClickListener(new ItemClickListener(helper.getLayoutPosition(),helper,listener));
        iv_refresh_message.setOnClickListener(new ItemClickListener(helper.getLayoutPosition(),helper,listener));
        iv_refresh.setOnClickListener(new ItemClickListener(helper.getLayoutPosition(),helper,listener));

    }


    /**
     * One listener type serves all four views and picks the action from view.getId(). Ids outside
     * the switch do nothing, and listener must be non-null when a tap arrives.
     */
    private class ItemClickListener implements View.OnClickListener {

        int position;
        BaseViewHolder holder;
        HomeActionListener listener;

        public ItemClickListener(int position, BaseViewHolder holder, HomeActionListener listener) {
            this.position = position;
            this.holder = holder;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.iv_refresh:{
                    listener.chatClick(position);
                } break;
                case R.id.iv_refresh_message:{ //消息
                    listener.skipChat(holder,position);
                } break;
                case R.id.iv_add:{ //添加

                    // Relation is read from the current data at tap time, not from the icon chosen
                    // at bind.
                    HomeUserListBesn bean = getData().get(position);
                    if(bean.getRelation() == 0){
                        listener.chatClick(position);
                    }else{
                        listener.addClick(holder,position);
                    }

                } break;
                case R.id.iv_header:{ //头像
                    listener.headerClick(position);
                } break;
            }
        }
    }

    /**
     * This only rebinds the row, and that bind appends the holder to holders again.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
