/*
 * Connects SearchPageActivity's annotated view fields and its onViewClicked handler to views found
 * under a root view. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content must already be set. Each view is looked up by id and cast to its field's
 * type. Five clickable views also get a debouncing listener that forwards to onViewClicked, and
 * they are kept in fields so unbind can detach them. unbind nulls every bound field and listener,
 * and it may run only once.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class SearchPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SearchPageActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View cancelView;
  private View locationView;
  private View v1View;
  private View moodView;
  private View v2View;

  @UiThread
  public SearchPageActivity_ViewBinding(SearchPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPageActivity_ViewBinding(final SearchPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from the root;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending,
    // then passes the clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a listener, so unbind only has to null their fields.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.llTvHot = Utils.findRequiredViewAsType(source, R.id.ll_tv_hot, "field 'llTvHot'", LinearLayout.class);
    target.recyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recyclerHot'", RecyclerView.class);
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'siteRecycler'", RelativeLayout.class);
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.rlRelace = Utils.findRequiredViewAsType(source, R.id.rl_relace, "field 'rlRelace'", RelativeLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.recyclerSearchHistory = Utils.findRequiredViewAsType(source, R.id.recycler_search_history, "field 'recyclerSearchHistory'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v1, "field 'v1' and method 'onViewClicked'");
    // v1 is declared as a plain View, so it needs no cast.
    target.v1 = view;
    v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mood, "field 'tvMood' and method 'onViewClicked'");
    target.tvMood = Utils.castView(view, R.id.tv_mood, "field 'tvMood'", TextView.class);
    moodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2, "field 'v2' and method 'onViewClicked'");
    target.v2 = view;
    v2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.tvCancle = null;
    target.etSearch = null;
    target.rlEdit = null;
    target.llSearch = null;
    target.llTvHot = null;
    target.recyclerHot = null;
    target.siteRecycler = null;
    target.rlBase = null;
    target.rlRelace = null;
    target.llSearchHistory = null;
    target.recyclerSearchHistory = null;
    target.viewPager = null;
    target.tvLocation = null;
    target.v1 = null;
    target.tvMood = null;
    target.v2 = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    v1View.setOnClickListener(null);
    v1View = null;
    moodView.setOnClickListener(null);
    moodView = null;
    v2View.setOnClickListener(null);
    v2View = null;
  }
}
