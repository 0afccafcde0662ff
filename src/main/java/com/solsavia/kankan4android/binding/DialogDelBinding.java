/*
 * Gives typed access to the two TextViews of the dialog_del layout and the static ways to obtain
 * them. The inflate overloads create a new tree from R.layout.dialog_del through DataBindingUtil.
 * The bind overloads wrap a tree that already exists. Both paths cast the library's result to this
 * type, and the variants without a component argument take DataBindingUtil.getDefaultComponent().
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定类。
 */
public abstract class DialogDelBinding extends ViewDataBinding {

    /**
     * reportTv
     * TextView
     */
    @NonNull
    public final TextView reportTv;

    /**
     * shieldingTv
     * TextView
     */
    @NonNull
    public final TextView shieldingTv;

    /**
     * Both handles are final and set exactly once. DialogDelBindingImpl passes them already cast
     * and gives 0 as the observable field count.
     */
    protected DialogDelBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        TextView reportTv, TextView shieldingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportTv = reportTv;
        this.shieldingTv = shieldingTv;
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the full overload with the current default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false only shapes the layout parameters. With
        // attachToRoot true, the new views are also added under root.
        return (DialogDelBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_del, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place binding.getRoot()
        // in a dialog or container itself.
        return (DialogDelBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_del, null, false, bindingComponent);
    }

    public static DialogDelBinding bind(@NonNull View view) {
        // Uses the current default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogDelBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from dialog_del, or the library cannot produce
        // a DialogDelBinding for it.
        return (DialogDelBinding)bind(bindingComponent, view, R.layout.dialog_del);
    }
}
