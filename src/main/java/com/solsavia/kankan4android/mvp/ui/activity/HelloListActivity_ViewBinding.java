/*
 * Connects the greeting list screen's back button, title and list to the activity's fields, and
 * sends back-button clicks to the activity's no-argument onViewClicked. The back view is kept here
 * so unbind can clear its listener after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class HelloListActivity_ViewBinding implements Unbinder {
  private HelloListActivity target;

  private View viewIvBack;

  @UiThread
  public HelloListActivity_ViewBinding(HelloListActivity target) {
    // Searches the window's decor view, so this works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelloListActivity_ViewBinding(final HelloListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no view, because back is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelloListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycler = null;

    // Clearing the listener ends the back view's hold on the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
