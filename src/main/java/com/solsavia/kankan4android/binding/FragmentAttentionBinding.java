/*
 * Exposes the root LinearLayout, RecyclerView and SmartRefreshLayout of the fragment_attention
 * layout, together with the static ways to inflate or attach the binding. Inflation uses
 * DataBindingUtil.inflate with R.layout.fragment_attention, binding uses ViewDataBinding.bind with
 * the same id, and both cast the library's result to this type. A missing component argument is
 * filled from DataBindingUtil.getDefaultComponent(). The final fields are assigned by the
 * constructor, which the concrete subclass calls once it has mapped the views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * DataBinding生成的绑定类。
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {

    /**
     * rootLayout
     * LinearLayout
     */
    @NonNull
    public final LinearLayout rootLayout;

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
     * The subclass passes the three views already cast. It also passes 0 for the number of
     * observable fields the base should watch.
     */
    protected FragmentAttentionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        LinearLayout rootLayout, RecyclerView moodRecycler,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.moodRecycler = moodRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the current default component, possibly null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // In a fragment's onCreateView, the usual call passes the container with attachToRoot
        // false. The container then only supplies layout parameters and the fragment framework
        // attaches binding.getRoot() later. Passing true would add the views to the container
        // immediately.
        return (FragmentAttentionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_attention, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the root's layout parameters are not resolved against
        // any container.
        return (FragmentAttentionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_attention, null, false, bindingComponent);
    }

    public static FragmentAttentionBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAttentionBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from fragment_attention; the cast depends on
        // the library mapping that layout to this class.
        return (FragmentAttentionBinding)bind(bindingComponent, view, R.layout.fragment_attention);
    }
}
