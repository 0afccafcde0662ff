/*
 * Locates the dialog_loadinga views once, passes the text and progress views to the base class,
 * and keeps the root LinearLayout private. The public constructor calls mapBindings with a
 * three-slot array before handing it to the private one. The private constructor fills the fields,
 * tags the root and schedules a first rebind that only clears the dirty flag, because the layout
 * binds no variables.
 */
package com.solsavia.kankan4android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定实现类。
 */
public class DialogLoadingaBindingImpl extends com.solsavia.kankan4android.binding.DialogLoadingaBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tagged root takes slot 0, so refresh_bar goes to slot 1 and loading_tv to slot 2.
        sViewsWithIds.put(R.id.refresh_bar, 1);
        sViewsWithIds.put(R.id.loading_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;
    public DialogLoadingaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root slot and the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }private DialogLoadingaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed relative to the table: loadingTv takes slot 2 and refreshBar takes
        // slot 1. Keep these indexes in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            );
        // The root is held only by this subclass, read from slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the marker tag mapBindings relied on. setRootTag then associates this binding with
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit used here and defers the rebind through requestRebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until an executeBindings pass has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is ignored and true is returned for any variableId; no variables exist.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that racing invalidations are not
            // dropped. No binding work follows.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
