/*
 * Fills MineDynamicFragment's moodRecycler and refreshLayout from the inflated view, failing if
 * either id is missing or has the wrong type. unbind() clears those two fields once.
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

public class MineDynamicFragment_ViewBinding implements Unbinder {
  private MineDynamicFragment target;

  @UiThread
  public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
    this.target = target;

    target.moodRecycler = Utils.findRequiredViewAsType(source, R.id.mood_recycler, "field 'moodRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDynamicFragment target = this.target;
    // Calling unbind() a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moodRecycler = null;
    target.refreshLayout = null;
  }
}
