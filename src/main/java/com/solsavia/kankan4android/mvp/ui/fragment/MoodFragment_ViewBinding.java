/*
 * Connects a MoodFragment to its inflated layout: the constructor finds the recycler and the
 * refresh layout by id and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoodFragment_ViewBinding implements Unbinder {
    private MoodFragment target;

    @UiThread
    public MoodFragment_ViewBinding(MoodFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from source, so a layout
        // without either view fails here.
        target.moodRecycler = Utils.findRequiredViewAsType(source, R.id.mood_recycler, "field 'moodRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoodFragment target = this.target;
        // Target is set to null before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moodRecycler = null;
        target.refreshLayout = null;
    }
}
