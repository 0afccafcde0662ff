/*
 * Finds the dialog_more views once, hands the four option views to the base class and keeps the
 * root LinearLayout to itself. mapBindings fills a five-slot array from the id table. The private
 * constructor distributes those slots, retags the root and requests an initial rebind. No
 * variables are declared, so executeBindings does nothing but clear the dirty flag.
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
public class DialogMoreBindingImpl extends com.solsavia.kankan4android.binding.DialogMoreBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root. nolike_tv takes 1, report_tv 2, del_tv 3 and cancle_tv 4.
        sViewsWithIds.put(R.id.nolike_tv, 1);
        sViewsWithIds.put(R.id.report_tv, 2);
        sViewsWithIds.put(R.id.del_tv, 3);
        sViewsWithIds.put(R.id.cancle_tv, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public DialogMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }private DialogMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: cancelTv is slot 4 (cancle_tv), delView
        // slot 3, nolikeView slot 1 and reportView slot 2. A mismatch with sViewsWithIds shows up
        // as a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The root LinearLayout is not part of DialogMoreBinding, so it is taken from slot 0 here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that located the root, then registers this binding on root through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. requestRebind postpones executeBindings instead
                // of calling it directly.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, and every id gets true while the value is discarded.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags inside the lock, so an invalidateAll that arrives
            // meanwhile is kept for the next pass. Nothing is bound afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
