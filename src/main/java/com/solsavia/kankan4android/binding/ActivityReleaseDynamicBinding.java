/*
 * Abstract binding for the activity_release_dynamic layout. It exposes six of the layout's views
 * as public final fields and offers static factories that either inflate the layout or bind an
 * existing view. Every factory ends in a DataBindingUtil call or the inherited bind with this
 * layout id, and DataBinderMapperImpl then checks the root tag and builds
 * ActivityReleaseDynamicBindingImpl. Overloads without a DataBindingComponent pass the default
 * component, so all paths share the same two calls.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public abstract class ActivityReleaseDynamicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView redyTv;

    @NonNull
    public final EditText textEdit;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView countTv;

    /**
     * The subclass passes each view already cast to its field type. The local field count goes
     * straight to ViewDataBinding, and the implementation passes 0 because it tracks no observable
     * fields.
     */
    protected ActivityReleaseDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout backLayout, RecyclerView imageRecycler,
                                            TextView redyTv, EditText textEdit, TextView titleTv,
                                            TextView countTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.imageRecycler = imageRecycler;
        this.redyTv = redyTv;
        this.textEdit = textEdit;
        this.titleTv = titleTv;
        this.countTv = countTv;
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent _bindingComponent) {
        // The parent and attachToRoot are forwarded unchanged, so the caller decides whether the
        // new root is added to the given container.
        return DataBindingUtil.<
                ActivityReleaseDynamicBinding>inflate(inflater, R.layout.activity_release_dynamic,
                root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable final DataBindingComponent _bindingComponent) {
        // Passes a null parent and false, so the inflated root is attached to nothing and the
        // caller must add it to a view tree.
        return DataBindingUtil
                .<ActivityReleaseDynamicBinding>inflate(inflater,
                        R.layout.activity_release_dynamic, null, false, _bindingComponent);
    }

    public static ActivityReleaseDynamicBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseDynamicBinding bind(@NonNull final View view,
                                                     @Nullable final DataBindingComponent _bindingComponent) {
        // The view is resolved by layout id through the mapper. A root whose tag is not
        // "layout/activity_release_dynamic_0" makes the mapper throw. The cast holds because, for
        // this id, the mapper returns ActivityReleaseDynamicBindingImpl.
        return (ActivityReleaseDynamicBinding) bind(_bindingComponent, view, R.layout.activity_release_dynamic);
    }

}
