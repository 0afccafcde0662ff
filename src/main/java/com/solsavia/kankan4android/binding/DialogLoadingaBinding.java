/*
 * Exposes the TextView and ProgressBar of the dialog_loadinga layout and provides the static ways
 * to create or attach the binding. Inflating goes through DataBindingUtil.inflate with
 * R.layout.dialog_loadinga, and binding goes through ViewDataBinding.bind with the same id. The
 * library's result is then cast to this class. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定类。
 */
public abstract class DialogLoadingaBinding extends ViewDataBinding {

    /**
     * loadingTv
     * TextView
     */
    @NonNull
    public final TextView loadingTv;

    /**
     * refreshBar
     * ProgressBar
     */
    @NonNull
    public final ProgressBar refreshBar;

    /**
     * Stores the two view handles once. The subclass supplies them already cast, together with 0
     * for the observable field count.
     */
    protected DialogLoadingaBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        TextView loadingTv, ProgressBar refreshBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTv = loadingTv;
        this.refreshBar = refreshBar;
    }

    @NonNull
    public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the current default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root, when given with attachToRoot false, only provides layout parameters for the
        // inflated root. With attachToRoot true, the views are added to root as well.
        return (DialogLoadingaBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_loadinga, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless and unattached, so the caller must add binding.getRoot() to a dialog or view
        // hierarchy.
        return (DialogLoadingaBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_loadinga, null, false, bindingComponent);
    }

    public static DialogLoadingaBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingaBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view has to be the root of a tree built from dialog_loadinga; the cast assumes the
        // library maps that layout to this type.
        return (DialogLoadingaBinding)bind(bindingComponent, view, R.layout.dialog_loadinga);
    }
}
