/*
 * Attaches a SearchLocationFragment to its layout by storing the required site_recycler view in
 * the fragment's field, and unbind sets that field back to null.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class SearchLocationFragment_ViewBinding implements Unbinder {
    private SearchLocationFragment target;

    @UiThread
    public SearchLocationFragment_ViewBinding(SearchLocationFragment target, View source) {
        this.target = target;

        target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.site_recycler, "field 'siteRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLocationFragment target = this.target;
        // Target is cleared before the field, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siteRecycler = null;
    }
}
