/*
 * Data binding for a layout whose root LinearLayout holds four ImageViews. The static table maps
 * their ids to slots 1 to 4, and the constructor hands those views to the parent binding. The
 * dirty flags follow the usual cycle of invalidate, check for pending bindings, then execute. The
 * layout has no variables or observed fields, so executing a rebind only clears the flags.
 */
package com.solsavia.kankan4android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定实现类: the implementation of LayoutLikeViewBinding (layout_like_view) that
 * DataBinderMapperImpl creates.
 */
public class RankNoBinding extends com.solsavia.kankan4android.binding.LayoutLikeViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the four icons take 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_first, 1);
        sViewsWithIds.put(R.id.icon_second, 2);
        sViewsWithIds.put(R.id.icon_third, 3);
        sViewsWithIds.put(R.id.icon_fourth, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to the single bit
     * used.
     */
    private long dirtyFlags = -1L;
    public RankNoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: the root in slot 0 and the icons at the slot
        // numbers given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }private RankNoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of locally observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores it, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so an invalidateAll from another thread cannot slip in
        // between the two steps.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
