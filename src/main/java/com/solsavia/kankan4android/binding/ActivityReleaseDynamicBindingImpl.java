/*
 * Concrete binding for activity_release_dynamic that finds the layout's views once and hands them
 * to ActivityReleaseDynamicBinding. The public constructor has mapBindings walk the view tree into
 * a seven-slot array, using sViewsWithIds to place each view that has an id. The private
 * constructor then hands those slots out to the fields. The layout has no variables, so the rebind
 * cycle only tracks a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class ActivityReleaseDynamicBindingImpl
        extends com.solsavia.kankan4android.binding.ActivityReleaseDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 6, and slot 0 is the root. For example, the view with id back_iv
        // lands in bindings[1] and becomes backLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.redy_tv, 3);
        sViewsWithIds.put(R.id.img_Rv, 4);
        sViewsWithIds.put(R.id.text_Et, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityReleaseDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 7 slots are the six id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view to this binding
        // instead.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with one pending rebind, which sets the single flag bit this class uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one synchronized block, so an invalidateAll on
            // another thread is either taken now or left pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

}
