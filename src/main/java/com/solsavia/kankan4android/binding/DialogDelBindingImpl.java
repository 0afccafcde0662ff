/*
 * Finds the dialog_del views once, passes the two TextViews to the base class, and keeps the root
 * LinearLayout privately. The public constructor runs mapBindings over the tree into a three-slot
 * array. The private constructor then distributes the slots, tags the root and requests a first
 * rebind. The layout has no variables, so executeBindings only resets the dirty flag.
 */
package com.solsavia.kankan4android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * DataBinding生成的绑定实现类。
 */
public class DialogDelBindingImpl extends com.solsavia.kankan4android.binding.DialogDelBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root, so report_tv becomes slot 1 and shielding_tv becomes slot 2.
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.shielding_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;
    public DialogDelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }private DialogDelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes reportTv and slot 2 becomes shieldingTv, matching sViewsWithIds. Changing
        // one side without the other breaks the mapping.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is not a field of DialogDelBinding, so it is read from slot 0 and held here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag used by mapBindings. setRootTag then records this binding on root
        // for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit this class uses. requestRebind then defers
                // executeBindings rather than running it now.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings pass, and again after any
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, and true is returned for any id without storing the
            // value.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock so that a concurrent invalidateAll is not
            // lost. There is nothing to apply afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
