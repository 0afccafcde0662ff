/*
 * Holds typed handles to the cancel text and three option containers of the dialog_more layout,
 * and provides the static ways to obtain them. The inflate overloads build a new tree from
 * R.layout.dialog_more through DataBindingUtil. The bind overloads wrap an already inflated tree
 * through ViewDataBinding.bind. Both paths cast the library's result to this type. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.solsavia.kankan4android.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定类。
 */
public abstract class DialogMoreBinding extends ViewDataBinding {

    /**
     * cancelTv
     * TextView
     */
    @NonNull
    public final TextView cancelTv;

    /**
     * delView
     * LinearLayout
     */
    @NonNull
    public final LinearLayout delView;

    /**
     * nolikeView
     * LinearLayout
     */
    @NonNull
    public final LinearLayout nolikeView;

    /**
     * reportView
     * LinearLayout
     */
    @NonNull
    public final LinearLayout reportView;

    /**
     * The four handles are final and assigned once. DialogMoreBindingImpl passes already-cast
     * views and 0 observable fields.
     */
    protected DialogMoreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        TextView cancelTv, LinearLayout delView,
        LinearLayout nolikeView, LinearLayout reportView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.delView = delView;
        this.nolikeView = nolikeView;
        this.reportView = reportView;
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the current default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only decides the layout parameters. With true,
        // the inflated views are also added to root, and the binding still refers to the
        // dialog_more views.
        return (DialogMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must place binding.getRoot() itself, for
        // example as a dialog's content view.
        return (DialogMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_more, null, false, bindingComponent);
    }

    public static DialogMoreBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogMoreBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a dialog_more tree, or no DialogMoreBinding can be produced for
        // it.
        return (DialogMoreBinding)bind(bindingComponent, view, R.layout.dialog_more);
    }
}
