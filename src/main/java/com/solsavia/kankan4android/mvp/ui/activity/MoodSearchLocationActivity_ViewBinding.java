/*
 * Binds MoodSearchLocationActivity's views from a root view and undoes the binding in unbind.
 * tvCancle is the only view here that gets a click listener. That view is also kept in a private
 * field so unbind can detach its listener. The other six views are only looked up and assigned.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class MoodSearchLocationActivity_ViewBinding implements Unbinder {
  private MoodSearchLocationActivity target;

  private View tvCancleView;

  @UiThread
  public MoodSearchLocationActivity_ViewBinding(MoodSearchLocationActivity target) {
    // Lookups run under the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoodSearchLocationActivity_ViewBinding(MoodSearchLocationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView throws IllegalStateException with this
    // description in its message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new MoodSearchLocationClickListener(this, target));
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.site_recycler, "field 'siteRecycler'", RecyclerView.class);
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.rlRelace = Utils.findRequiredViewAsType(source, R.id.rl_relace, "field 'rlRelace'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodSearchLocationActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.etSearch = null;
    target.rlEdit = null;
    target.llSearch = null;
    target.siteRecycler = null;
    target.rlBase = null;
    target.rlRelace = null;

    // The stored view is used because target.tvCancle is already null; removing the listener drops
    // its references to the binding and the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
