/*
 * ButterKnife view binding for UserHomepageActivity. The constructor finds every bound view in the
 * source hierarchy and assigns it to the activity's fields. For the seven clickable views it also
 * stores the view and installs a dedicated click listener. unbind reverses all of this once: it
 * nulls each activity field, detaches each listener and drops the stored views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomepageActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private UserHomepageActivity target;

    /**
     * The seven clickable views are kept only so unbind can remove their listeners. Each stays
     * non-null from construction until unbind.
     */
    private View headerView;
    private View backView;
    private View moreView;
    private View chatView;
    private View city2View;
    private View lableView;
    private View chat2View;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    @UiThread
    public UserHomepageActivity_ViewBinding(UserHomepageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHomepageActivity_ViewBinding(final UserHomepageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing from the layout or the view is not of the given class.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        // Clickable views are fetched untyped first, so the same View can be stored for unbind and
        // given a listener, then cast for the field. The description mentions onViewClicked
        // because the view also carries a click binding.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        headerView = view;
        // Each clickable view gets its own listener class, constructed with this binding and the
        // target.
        view.setOnClickListener(new UserHomepageHeaderClickListener(this, target));
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvKkCode = Utils.findRequiredViewAsType(source, R.id.tv_kk_code, "field 'tvKkCode'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        target.llAttriabute = Utils.findRequiredViewAsType(source, R.id.ll_attriabute, "field 'llAttriabute'", LinearLayout.class);
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
        target.recyclersPhoto = Utils.findRequiredViewAsType(source, R.id.recyclers_photo, "field 'recyclersPhoto'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new UserHomepageBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new UserHomepageMoreClickListener(this, target));
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        // v1 is bound as a plain View, so no type check applies.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.moodRecycler = Utils.findRequiredViewAsType(source, R.id.mood_recycler, "field 'moodRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'onViewClicked'");
        target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
        chatView = view;
        // tv_chat, tv_city2, tv_lable and iv_chat2 follow the same pattern, each with a different
        // listener class.
        view.setOnClickListener(new UserHomepageChatOrLikeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_city2, "field 'tvCity2' and method 'onViewClicked'");
        target.tvCity2 = Utils.castView(view, R.id.tv_city2, "field 'tvCity2'", TextView.class);
        city2View = view;
        view.setOnClickListener(new UserHomepageMoodLocationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_lable, "field 'tv_lable' and method 'onViewClicked'");
        target.tv_lable = Utils.castView(view, R.id.tv_lable, "field 'tv_lable'", TextView.class);
        lableView = view;
        view.setOnClickListener(new UserHomepageMoodLabelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_chat2, "field 'iv_chat2' and method 'onViewClicked'");
        target.iv_chat2 = Utils.castView(view, R.id.iv_chat2, "field 'iv_chat2'", ImageView.class);
        chat2View = view;
        view.setOnClickListener(new UserHomepageMoodReplyClickListener(this, target));
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    }

    /**
     * Must run at most once. The first call clears target, so a second call hits the
     * IllegalStateException instead of touching views that were already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserHomepageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its bound views.
        target.ivBg = null;
        target.rlUser = null;
        target.ivHeader = null;
        target.rlHeader = null;
        target.tvName = null;
        target.tvKkCode = null;
        target.tvDistance = null;
        target.tvAge = null;
        target.tvCity = null;
        target.tvConstellation = null;
        target.tvOccupation = null;
        target.llAttriabute = null;
        target.tvSlogan = null;
        target.labelRecycler = null;
        target.recyclersPhoto = null;
        target.ivBack = null;
        target.ivMore = null;
        target.llTitle = null;
        target.v1 = null;
        target.moodRecycler = null;
        target.refreshLayout = null;
        target.tv_chat = null;
        target.tvCity2 = null;
        target.tv_lable = null;
        target.iv_chat2 = null;
        target.rl1 = null;

        // Each listener is removed before its stored view reference is dropped, so the views stop
        // pointing at listeners that hold this binding and the activity.
        headerView.setOnClickListener(null);
        headerView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        city2View.setOnClickListener(null);
        city2View = null;
        lableView.setOnClickListener(null);
        lableView = null;
        chat2View.setOnClickListener(null);
        chat2View = null;
    }
}
