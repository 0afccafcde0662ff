/*
 * Concrete binding for activity_search_dynamic that resolves the layout's views once and passes
 * them to ActivitySearchDynamicBinding. mapBindings fills a seven-slot array, placing views by the
 * slot numbers in sViewsWithIds and the root at slot 0. The private constructor then casts each
 * slot to the type its field expects. With no variables in the layout, the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears under the object's lock.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchDynamicBindingImpl
        extends com.solsavia.kankan4android.binding.ActivitySearchDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: the view with id del_tv goes to slot 3 and becomes deleteIv as an ImageView,
        // and refreshLayout goes to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.del_tv, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.mood_recycler, 6);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySearchDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 7 slots cover the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so cancelTv
        // comes first from slot 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues one initial rebind, even though no expression depends on it.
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
            // Read and reset happen together under the lock, so a later invalidateAll is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

}
