/*
 * Binds MineFragment's views from its inflated layout and wires its click handler. The constructor
 * finds each view by id, casts it to its field's type and stores it in the fragment. For the
 * eleven clickable views it also keeps the view and sets a listener that calls onViewClicked.
 * unbind undoes this by clearing the fragment's twenty view fields and removing every listener,
 * and it may succeed only once.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

/**
 * Implements ButterKnife's Unbinder so whoever created the binding can release it.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private MineFragment target;

    /**
     * These views are kept apart from the fragment's fields so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View viewIvSetting;
    private View viewTvName;
    private View viewTvKkCode;
    private View viewIvHeader;
    private View viewLlSex;
    private View viewTvSlogan;
    private View viewTvLikeme;
    private View viewLlMylike;
    private View viewLlLikeme;
    private View viewIvShare;
    private View viewV1;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        // ButterKnife's debouncing listener passes the clicked view through, so onViewClicked
        // picks the action by view id. This works on top of the fragment's own 300 ms check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewTvName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kk_code, "field 'tvKkCode' and method 'onViewClicked'");
        target.tvKkCode = Utils.castView(view, R.id.tv_kk_code, "field 'tvKkCode'", TextView.class);
        viewTvKkCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        viewIvHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        viewLlSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan' and method 'onViewClicked'");
        target.tvSlogan = Utils.castView(view, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        viewTvSlogan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click binding, so lookup and cast happen in one step and nothing is
        // kept for unbind.
        target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        target.tvMylike = Utils.findRequiredViewAsType(source, R.id.tv_mylike, "field 'tvMylike'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_likeme, "field 'tvLikeme' and method 'onViewClicked'");
        target.tvLikeme = Utils.castView(view, R.id.tv_likeme, "field 'tvLikeme'", TextView.class);
        viewTvLikeme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mylike, "field 'llMylike' and method 'onViewClicked'");
        target.llMylike = Utils.castView(view, R.id.ll_mylike, "field 'llMylike'", RelativeLayout.class);
        viewLlMylike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_likeme, "field 'llLikeme' and method 'onViewClicked'");
        target.llLikeme = Utils.castView(view, R.id.ll_likeme, "field 'llLikeme'", RelativeLayout.class);
        viewLlLikeme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups are independent of each other, so their order does not matter.
        target.ivRedSport = Utils.findRequiredViewAsType(source, R.id.iv_red_sport, "field 'ivRedSport'", ImageView.class);
        target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v1, "field 'v1' and method 'onViewClicked'");
        // The field is a plain View, so no cast is needed.
        target.v1 = view;
        viewV1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    /**
     * Must run at most once per binding, after which the fragment holds no references to the
     * released view hierarchy.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target;
        target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first marks the bindings as released even if a later step fails.
        this.target = null;
        // Setting the fields to null keeps the fragment from holding views of a layout that is
        // gone.
        target.ivSetting = null;
        target.tvName = null;
        target.tvKkCode = null;
        target.ivHeader = null;
        target.llSex = null;
        target.tvSlogan = null;
        target.labelRecycler = null;
        target.tvConstellation = null;
        target.tvAge = null;
        target.tvOccupation = null;
        target.tvMylike = null;
        target.tvLikeme = null;
        target.llMylike = null;
        target.llLikeme = null;
        target.ivRedSport = null;
        target.rlBase = null;
        target.ivShare = null;
        target.v1 = null;
        target.vpContent = null;
        target.tabLayout = null;
        // Removing listeners stops the views from keeping listeners that reference the fragment.
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewTvName.setOnClickListener(null);
        viewTvName = null;
        viewTvKkCode.setOnClickListener(null);
        viewTvKkCode = null;
        viewIvHeader.setOnClickListener(null);
        viewIvHeader = null;
        viewLlSex.setOnClickListener(null);
        viewLlSex = null;
        viewTvSlogan.setOnClickListener(null);
        viewTvSlogan = null;
        viewTvLikeme.setOnClickListener(null);
        viewTvLikeme = null;
        viewLlMylike.setOnClickListener(null);
        viewLlMylike = null;
        viewLlLikeme.setOnClickListener(null);
        viewLlLikeme = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewV1.setOnClickListener(null);
        viewV1 = null;
    }
}
