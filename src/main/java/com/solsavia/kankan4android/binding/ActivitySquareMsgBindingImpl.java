/*
 * Locates the activity_square_msg views once, hands them to the base class, and runs a rebind
 * cycle that has nothing to apply. The public constructor first collects the views into an array
 * through mapBindings. The private constructor then passes them on, tags the root with this
 * binding and marks everything dirty so that a first executeBindings pass is scheduled. The layout
 * has no variables and no observed fields, so each pass only clears the dirty flag.
 */
package com.solsavia.kankan4android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * DataBinding生成的绑定实现类。
 */
public class ActivitySquareMsgBindingImpl extends com.solsavia.kankan4android.binding.ActivitySquareMsgBinding  {

    /**
     * No included layouts are resolved, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the tagged root, so
        // tv_title goes to slot 1, refreshLayout to 2 and recycler to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivitySquareMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is slot 0 plus the three mapped ids. A new entry in sViewsWithIds with
        // index 4 would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }private ActivitySquareMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. rootLayout takes slot 0, recyclerView takes slot 3
        // (recycler), refreshLayout takes slot 2 and titleBar takes slot 1 (tv_title). If the id
        // table changes, these indexes must change with it or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Clears the marker tag that mapBindings used to recognise the root view. setRootTag then
        // stores this binding on root, so DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets. It is written under the same lock
                // that executeBindings uses to read and clear it.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline, so
        // invalidateAll can be called more than once before a frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag, and
            // again after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables. The value is ignored and true is returned for every
            // variableId.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that races with
            // this pass is either consumed now or left for the next one. The copy is not used
            // further because there is nothing to bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
