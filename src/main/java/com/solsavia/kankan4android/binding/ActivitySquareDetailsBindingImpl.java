/*
 * Concrete binding for activity_square_details that maps the layout's views once and hands all 22
 * of them to ActivitySquareDetailsBinding. mapBindings walks the tree and fills a 22-slot array,
 * with the root at slot 0 and each id-bearing view at the slot that sViewsWithIds gives it. The
 * private constructor casts every slot to its field's type in the superclass parameter order.
 * Since the layout binds no variables, the rebind cycle only sets, reports and clears one dirty
 * flag.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.view.RankView;
import com.solsavia.kankan4android.mvp.dynamic.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivitySquareDetailsBindingImpl
        extends com.solsavia.kankan4android.binding.ActivitySquareDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 21 are assigned here. For example, tv_title goes to slot 1 and becomes
        // titleBar as a TitleBar, and fuction_iv goes to slot 6 and becomes functionIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.attention_tv, 5);
        sViewsWithIds.put(R.id.fuction_iv, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.like_list, 8);
        sViewsWithIds.put(R.id.like_count, 9);
        sViewsWithIds.put(R.id.like_iv, 10);
        sViewsWithIds.put(R.id.like_iv_a, 11);
        sViewsWithIds.put(R.id.comments_iv, 12);
        sViewsWithIds.put(R.id.content_ll, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.comments_count, 15);
        sViewsWithIds.put(R.id.is_enpty_gry, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.comments_ll, 19);
        sViewsWithIds.put(R.id.comments_tv, 20);
        sViewsWithIds.put(R.id.send_tv, 21);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ActivitySquareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 22 slots are the 21 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySquareDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // attentionTv comes first from slot 5, and rootLayout is taken from slot 0.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (Banner) bindings[7]
                , (TextView) bindings[15]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[6]
                , (View) bindings[16]
                , (ImageView) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (RankView) bindings[8]
                , (RecyclerView) bindings[18]
                , (SmartRefreshLayout) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TitleBar) bindings[1]
        );
        // rootLayout is the inherited field set from bindings[0] by the super call, so it must
        // already be assigned before its tag is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with one pending rebind, which sets the single flag bit.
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
            // Any nonzero flag, including the starting -1, means a rebind is pending.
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
            // Snapshot and reset under one lock, so a concurrent invalidateAll is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

}
