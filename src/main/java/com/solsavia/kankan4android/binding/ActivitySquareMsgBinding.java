/*
 * Declares typed handles to four views of the activity_square_msg layout and the static ways to
 * obtain them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_square_msg. Every bind overload ends in ViewDataBinding.bind with that same
 * layout id. Either way, the data binding library picks the concrete object and it is cast to this
 * type. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * constructor, which the concrete subclass calls after it has located the views.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * DataBinding生成的绑定类。
 */
public abstract class ActivitySquareMsgBinding extends ViewDataBinding {

    /**
     * rootLayout
     * LinearLayout
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * recyclerView
     * RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * refreshLayout
     * SmartRefreshLayout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * titleBar
     * TitleBar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass passes each view already cast to its type. _localFieldCount tells the base
     * class how many observable fields to track; ActivitySquareMsgBindingImpl passes 0.
     */
    protected ActivitySquareMsgBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        LinearLayout rootLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivitySquareMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. The default component is null unless one was
        // set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters. With
        // attachToRoot true, the inflated tree is also added to root. In both cases the binding
        // covers the inflated activity_square_msg views, not root itself.
        return (ActivitySquareMsgBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_square_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySquareMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned tree is detached and its layout
        // parameters are not resolved against any parent. The caller must attach binding.getRoot()
        // itself, for example through setContentView.
        return (ActivitySquareMsgBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_square_msg, null, false, bindingComponent);
    }

    public static ActivitySquareMsgBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using whatever default component is currently set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySquareMsgBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from activity_square_msg. The cast relies on
        // the library mapping that layout id to this class.
        return (ActivitySquareMsgBinding)bind(bindingComponent, view, R.layout.activity_square_msg);
    }
}
