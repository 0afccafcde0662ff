/*
 * Binds MyTextActivity's recycler and view pager fields from a root view, and nulls them again in
 * unbind. The one-argument constructor searches from the window's decor view. A missing id or a
 * wrong view type throws IllegalStateException.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class MyTextActivity_ViewBinding implements Unbinder {
  private MyTextActivity target;

  @UiThread
  public MyTextActivity_ViewBinding(MyTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTextActivity_ViewBinding(MyTextActivity target, View source) {
    this.target = target;

    target.recyclercler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclercler'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTextActivity target = this.target;
    // A repeat call fails here because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclercler = null;
    target.viewpage = null;
  }
}
