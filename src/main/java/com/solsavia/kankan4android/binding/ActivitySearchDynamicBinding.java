/*
 * Abstract binding for the activity_search_dynamic layout. It exposes its title bar, search box,
 * delete and cancel controls, refresh container and result list as public final fields. Static
 * inflate and bind factories all end in DataBindingUtil or the inherited bind with this layout id.
 * DataBinderMapperImpl then verifies the root tag and returns ActivitySearchDynamicBindingImpl.
 * Overloads without a DataBindingComponent fill in the default component.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchDynamicBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final RecyclerView moodRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters arrive already cast from the implementation's mapped slots, and each is stored
     * once in the final field of the same name.
     */
    protected ActivitySearchDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           TextView cancelTv, ImageView deleteIv, RecyclerView moodRecycler,
                                           SmartRefreshLayout refreshLayout, EditText searchEdit, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.deleteIv = deleteIv;
        this.moodRecycler = moodRecycler;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's choice of parent and
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivitySearchDynamicBinding>inflate(inflater,
                R.layout.activity_search_dynamic, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final DataBindingComponent _bindingComponent) {
        // Uses a null parent and false, so the returned root is detached and must be added to a
        // view tree by the caller.
        return DataBindingUtil
                .<ActivitySearchDynamicBinding>inflate(inflater, R.layout.activity_search_dynamic,
                        null, false, _bindingComponent);
    }

    public static ActivitySearchDynamicBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDynamicBinding bind(@NonNull final View view,
                                                    @Nullable final DataBindingComponent _bindingComponent) {
        // Goes through the mapper by layout id. A root whose tag is not
        // "layout/activity_search_dynamic_0" causes an IllegalArgumentException there, and a root
        // without a tag causes a RuntimeException.
        return (ActivitySearchDynamicBinding) bind(_bindingComponent, view, R.layout.activity_search_dynamic);
    }

}
