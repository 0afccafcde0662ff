/*
 * Binds one user card per DialogUserPageBean: a pager of the user's images, a horizontal thumbnail
 * list, the name, the distance, and an add or message icon chosen by relation. Every bind also
 * vibrates briefly, starts a YRotateLastAnimation on the card and attaches listeners that receive
 * this adapter and the bound views: UserInfoDialogClickListener on the right-hand area,
 * RefreshAnimationListener on the Lottie view and PagerScrollSyncListener on the pager. The shared
 * position field decides which image page shows and how many times the card animation repeats.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.YRotateLastAnimation;
import com.solsavia.kankan4android.app.view.CenterLayoutManager;
import com.solsavia.kankan4android.app.view.MyViewPager2;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;

public class SlideAdpter extends BaseQuickAdapter<DialogUserPageBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Set from the constructor, whose signature takes endOffset before startOffset.
     */
    private int startIndex, endIndex;
    /**
     * Package-visible page index shared across binds; a nonzero value is decremented once per
     * bind.
     */
    int position = 0;
    private Activity mActivity;
    private String mDistance;

    /**
     * The same distance text goes on every card; an empty or null value hides the distance label
     * instead.
     */
    public SlideAdpter(@Nullable List<DialogUserPageBean> data, String distance, Activity activity, int endOffset, int startOffset) {
        super(R.layout.dialog_user_info, data);

        this.startIndex = startOffset;
        this.endIndex = endOffset;
        this.mDistance = distance;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DialogUserPageBean items) {
        convertPage(helper, items);
    }

    protected void convertPage(@NonNull BaseViewHolder baseViewHolder, DialogUserPageBean dialogUserPageBean) {
        // With recycling off, each bind gets fresh views, so the listeners added below are not
        // stacked on a reused holder.
        baseViewHolder.setIsRecyclable(false);
        MyViewPager2 viewpage = baseViewHolder.getView(R.id.viewpage);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
        TextView view = baseViewHolder.getView(R.id.tv_line);
        ImageView iv_add = baseViewHolder.getView(R.id.iv_add);
        RelativeLayout rl_add = baseViewHolder.getView(R.id.rl_add);
        LottieAnimationView iv_refresh = baseViewHolder.getView(R.id.iv_refresh);
        RelativeLayout rl_card = baseViewHolder.getView(R.id.rl_card);
        RelativeLayout rl_base = baseViewHolder.getView(R.id.rl_base);

        ImageView iv_top = baseViewHolder.getView(R.id.iv_top);
        ImageView iv_bottom = baseViewHolder.getView(R.id.iv_bottom);

        TextView tv_distance = baseViewHolder.getView(R.id.tv_distance);
        baseViewHolder.getView(R.id.view_left);
        View layout_right = baseViewHolder.getView(R.id.view_right);
        // The click listener receives the bean together with the card's pager, containers and
        // arrow images.
        layout_right.setOnClickListener(new UserInfoDialogClickListener(this,dialogUserPageBean,viewpage,rl_card,rl_base,iv_top,iv_bottom) );

        // cancel stops any vibration still running before the new 30 ms pulse starts.
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // 这里设置震动时间
        vibrator.cancel();
        vibrator.vibrate(30);
        YRotateLastAnimation r = new YRotateLastAnimation();

        // Example: position 2 becomes 1, the pager jumps to page 1 without smooth scrolling and
        // the animation plays once; at 0 the repeat count of 1 makes it play twice.
        if (position != 0) {
            position--;
            viewpage.setCurrentItem(position, false);
            r.setRepeatCount(0);
            rl_card.startAnimation(r);
        } else {
            r.setRepeatCount(1);
            rl_card.startAnimation(r);
        }

        long[] jj = {0};

        if (!TextUtils.isEmpty(mDistance)) {
            tv_distance.setText(mDistance);
        } else {
            tv_distance.setVisibility(View.INVISIBLE);
        }
        // A missing key reads as false, so the arrows stay visible until the flag has been stored
        // as true.
        if (SPUtils.getInstance().getBoolean("first_userinfo_dialog", false)) {
            iv_top.setVisibility(View.INVISIBLE);
            iv_bottom.setVisibility(View.INVISIBLE);
        }

        iv_refresh.addAnimatorListener(new RefreshAnimationListener(this, iv_refresh, iv_add));

        RelativeLayout rl_photo = baseViewHolder.getView(R.id.rl_photo);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        CenterLayoutManager layoutmanager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutmanager);
        // The pager reads the bean's image list by reference.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(mContext, dialogUserPageBean.getList());
        viewpage.setAdapter(imagePagerAdapter);
        // Sex 0 picks the first label and any other value picks the second; the pieces are joined
        // with slashes below.
        String talk = dialogUserPageBean.getSex() == 0 ? "男" : "女";
        String age = DataUtil.getAgeSection(dialogUserPageBean.getBirthday());
        String oc = talk + "/" + dialogUserPageBean.getConstellation() + "/" + age + "/" + dialogUserPageBean.getVocation().getName();
        tv_name.setText(dialogUserPageBean.getNickName());

        // Relation 0 gets the message icon; any other value gets the add-user icon.
        if (dialogUserPageBean.getRelation() == 0) {
            iv_add.setBackgroundResource(R.mipmap.ic_dialog_message);
        } else {
            iv_add.setBackgroundResource(R.mipmap.ic_dialog_user_add);
        }

        viewpage.addOnPageChangeListener(new PagerScrollSyncListener(this, layoutmanager, recyclerView));
        // Only the first image is marked selected, and only when the list is not empty.
        if (dialogUserPageBean.getList().size() > 0)
            dialogUserPageBean.getList().get(0).setSelect(true);
        // Applies the position again; it was already decremented above if it was nonzero.
        viewpage.setCurrentItem(position);

    }
}
