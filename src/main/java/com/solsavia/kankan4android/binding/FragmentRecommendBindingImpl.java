/*
 * Locates the fragment_recommend views once, gives the list and refresh views to the base class
 * and keeps the root LinearLayout private. mapBindings fills a three-slot array. The private
 * constructor assigns the slots, swaps the root's marker tag for this binding and schedules a
 * first rebind. That pass only clears the dirty flag, because nothing is bound.
 */
package com.solsavia.kankan4android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * DataBinding生成的绑定实现类。
 */
public class FragmentRecommendBindingImpl extends com.solsavia.kankan4android.binding.FragmentRecommendBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, refreshLayout is slot 1 and mood_recycler is slot 2.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.mood_recycler, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor writes 0x1.
     */
    private long dirtyFlags = -1L;
    public FragmentRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }private FragmentRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // moodRecycler takes slot 2 and refreshLayout slot 1, following sViewsWithIds rather than
        // parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // The root is held only by this subclass and is read from slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag used during mapping. setRootTag then stores this binding on root
        // for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit in use. requestRebind defers executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until an executeBindings pass has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id by returning true and keeps nothing, because there are no variables.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // dropped. No further work follows.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
