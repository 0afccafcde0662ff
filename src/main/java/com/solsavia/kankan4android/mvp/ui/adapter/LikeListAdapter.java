package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Section list of LikeListBean.ListBean rows. Every tap is forwarded with the clicked view, so the
 * receiver tells the actions apart by view id.
 */
public class LikeListAdapter extends BaseSectionQuickAdapter {

    /**
     * Header and item binds both append here, so the list mixes both kinds and grows on each
     * rebind.
     */
    private List<BaseViewHolder> holders = new ArrayList<>();
    private LikeItemActionListener listener;

    public LikeListAdapter(int layoutResId, int sectionHeadResId, List<LikeListBean.ListBean> data, LikeItemActionListener listener) {
        super(layoutResId, sectionHeadResId, data);

        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LikeListBean.ListBean bindItem = (LikeListBean.ListBean) item;
        bindItem(helper,bindItem);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // Header entries must also be LikeListBean.ListBean, or this cast throws.
        LikeListBean.ListBean bindHeader = (LikeListBean.ListBean) item;
        bindHeader(helper,bindHeader);
    }

    protected void bindHeader(BaseViewHolder helper, LikeListBean.ListBean mData) {
        holders.add(helper);
        helper.setText(R.id.tv_tian, mData.getHeader());
    }

    public List<BaseViewHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<BaseViewHolder> holders) {
        this.holders = holders;
    }

    protected void bindItem(@NonNull BaseViewHolder helper, LikeListBean.ListBean mData) {
        holders.add(helper);
        ImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_constellation = helper.getView(R.id.tv_constellation);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        RelativeLayout rel_base = helper.getView(R.id.rl_base);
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
            // Only sex 1 gets the woman icon, and every other value gets the man icon.
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_label_woman),null);
        }else{
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_label_man),null);
        }
        // Unlike HomeBottomArhatAdapter, the unread state comes from the bean, not from ChatUtil.
        boolean isMsg = mData.isHasUnRead();

        // Each branch sets every toggled view so a recycled holder carries nothing over. Relation
        // 0 shows the chat icon and any other value shows the add icon.
        if(isMsg){
            iv_bg_message.setVisibility(View.VISIBLE);
            iv_refresh_message.setVisibility(View.VISIBLE);

            iv_refresh_message.playAnimation();

            iv_add.setVisibility(View.GONE);

        }else{

            iv_add.setVisibility(View.VISIBLE);
            iv_bg_message.setVisibility(View.GONE);
            iv_refresh_message.setVisibility(View.GONE);

            if(mData.getRelation() == 0){
                iv_add.setBackgroundResource(R.mipmap.ic_maps_chat);
            }else{
                iv_add.setBackgroundResource(R.mipmap.ic_maps_add);
            }

        }

        tv_constellation.setText(mData.getConstellation());
        tv_distance.setText(mData.getDistance());
        tv_name.setText(mData.getNickName());

        // All four listeners capture the layout position at bind time, and a tap reports that
        // value until the row is bound again.
        rel_base.setOnClickListener(new LikeItemClickListener(helper,helper.getLayoutPosition(),listener));
        iv_refresh.setOnClickListener(new LikeItemClickListener(helper,helper.getLayoutPosition(),listener));
        iv_add.setOnClickListener(new LikeItemClickListener(helper,helper.getLayoutPosition(),listener));
        iv_refresh_message.setOnClickListener(new LikeItemClickListener(helper,helper.getLayoutPosition(),listener));
    }


    private class LikeItemClickListener implements View.OnClickListener {

        BaseViewHolder holder;
        int position;
        LikeItemActionListener listener;

        public LikeItemClickListener(BaseViewHolder holder, int position, LikeItemActionListener listener) {
            this.holder = holder;
            this.position = position;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // listener must be non-null by the time a tap arrives.
            listener.onItemAction(holder,view,position);
        }
    }

    public interface LikeItemActionListener{

        void onItemAction(BaseViewHolder holder,View view,int position);

    }
}
