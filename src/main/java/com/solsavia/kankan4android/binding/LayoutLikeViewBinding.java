/*
 * Gives typed access to four ImageViews of the layout_like_view layout and provides the static
 * ways to obtain the binding. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.layout_like_view. Each bind overload reaches ViewDataBinding.bind with the same id. The
 * object the library produces is cast to this type. When no component is passed,
 * DataBindingUtil.getDefaultComponent() supplies it. The four final fields are assigned once by
 * the constructor, which a concrete subclass calls with views it has already located.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定类。
 */
public abstract class LayoutLikeViewBinding extends ViewDataBinding {

    /**
     * iconFirst
     * ImageView
     */
    @NonNull
    public final ImageView iconFirst;

    /**
     * iconSecond
     * ImageView
     */
    @NonNull
    public final ImageView iconSecond;

    /**
     * iconThird
     * ImageView
     */
    @NonNull
    public final ImageView iconThird;

    /**
     * iconFourth
     * ImageView
     */
    @NonNull
    public final ImageView iconFourth;

    /**
     * The subclass passes four already-cast ImageViews in the order first, second, third, fourth.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected LayoutLikeViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
    }

    @NonNull
    public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the current default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false only decides the layout parameters. With
        // attachToRoot true, the views are also added to root, for example when building the icons
        // straight into a container.
        return (LayoutLikeViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_like_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching. The caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (LayoutLikeViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_like_view, null, false, bindingComponent);
    }

    public static LayoutLikeViewBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLikeViewBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from layout_like_view; the cast assumes the
        // library maps that layout to this class.
        return (LayoutLikeViewBinding)bind(bindingComponent, view, R.layout.layout_like_view);
    }
}
