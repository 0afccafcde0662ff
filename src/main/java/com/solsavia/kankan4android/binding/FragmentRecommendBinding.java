/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_recommend layout and the static
 * ways to inflate or wrap it. The inflate overloads go through DataBindingUtil.inflate with
 * R.layout.fragment_recommend, and the bind overloads go through ViewDataBinding.bind with that
 * id. The library's result is cast to this type. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * DataBinding生成的绑定类。
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {

    /**
     * moodRecycler
     * RecyclerView
     */
    @NonNull
    public final RecyclerView moodRecycler;

    /**
     * refreshLayout
     * SmartRefreshLayout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both handles are final and set once. The subclass supplies them already cast, plus 0
     * observable fields.
     */
    protected FragmentRecommendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        RecyclerView moodRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moodRecycler = moodRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters, as in a fragment's
        // onCreateView. With true, the inflated views are also added to root.
        return (FragmentRecommendBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must attach binding.getRoot() itself.
        return (FragmentRecommendBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, null, false, bindingComponent);
    }

    public static FragmentRecommendBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_recommend tree, or the library cannot return a
        // FragmentRecommendBinding for it.
        return (FragmentRecommendBinding)bind(bindingComponent, view, R.layout.fragment_recommend);
    }
}
