/*
 * Binds SendLocationActivity's view fields to views found under a root view and sends clicks on
 * five of them to the activity's single onViewClicked method, which tells them apart by view id.
 * The constructor looks up each id, checks its type, stores it in the activity's field, and for
 * clickable views also keeps the view here. unbind then clears the activity's fields and detaches
 * those listeners. The binding is one-shot: unbind works once and throws if called again.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.SearchEditText;

public class SendLocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SendLocationActivity target;

  /**
   * Kept only so unbind can detach this view's click listener after the activity's own field has
   * already been nulled; the other view* fields serve the same role.
   */
  private View viewIvBack;

  private View viewIvLocation;

  private View viewTvSend;

  private View viewTvCancle;

  private View viewLlRecycler;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public SendLocationActivity_ViewBinding(SendLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendLocationActivity_ViewBinding(final SendLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the current one
    // has been handed off, so rapid double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llPoi = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'llPoi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", LottieAnimationView.class);
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle', method 'onViewClicked', and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_recycler, "field 'llRecycler' and method 'onViewClicked'");
    target.llRecycler = Utils.castView(view, R.id.ll_recycler, "field 'llRecycler'", LinearLayout.class);
    viewLlRecycler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  /**
   * Must run at most once, on the UI thread; afterwards the activity's view fields are null and
   * any use of them throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendLocationActivity target = this.target;
    // A second call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // released while the activity object lives on.
    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.recyclerview = null;
    target.llPoi = null;
    target.ivLocation = null;
    target.tvSend = null;
    target.etSearch = null;
    target.tvCancle = null;
    target.llSearch = null;
    target.recycler = null;
    target.title = null;
    target.llRecycler = null;
    target.rlEdit = null;
    target.rlMap = null;
    target.rlRoot = null;
    target.llTitle = null;

    // Listeners are removed through the views kept in this class, because the matching activity
    // fields were cleared just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewLlRecycler.setOnClickListener(null);
    viewLlRecycler = null;
  }
}
