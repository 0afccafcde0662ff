/*
 * Connects a MessageFragment to its inflated layout: the constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields. For the three rows rl_system,
 * rl_greet_sb and rl_dan_sb, it also installs a debounced click listener that forwards to
 * target.onViewClicked. unbind() reverses this once. It clears the fragment's view fields and
 * detaches those three listeners, so the fragment no longer holds views after its view is
 * destroyed.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so unbind() can remove the click listener that the constructor put on this view.
   */
  private View rlSystemView;

  private View rlGreetSbView;

  private View rlDanSbView;

  /**
   * Must run on the UI thread. The constructor fails at once if any required id is missing from
   * source or has a different view type. The quoted field names appear in that failure message.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. Each row's view is stored before view is reassigned.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.tvKfCount = Utils.findRequiredViewAsType(source, R.id.tv_kf_count, "field 'tvKfCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'rlSystem' and method 'onViewClicked'");
    target.rlSystem = Utils.castView(view, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
    rlSystemView = view;
    // Several fast taps produce one onViewClicked call. The three rows share that callback, so the
    // fragment must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tvCountLike'", TextView.class);
    target.tvGreetSbCount = Utils.findRequiredViewAsType(source, R.id.tv_greet_sb_count, "field 'tvGreetSbCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_greet_sb, "field 'rlGreetSb' and method 'onViewClicked'");
    target.rlGreetSb = Utils.castView(view, R.id.rl_greet_sb, "field 'rlGreetSb'", RelativeLayout.class);
    rlGreetSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDanSbCount = Utils.findRequiredViewAsType(source, R.id.tv_dan_sb_counts, "field 'tvDanSbCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dan_sb, "field 'rlDanSb' and method 'onViewClicked'");
    target.rlDanSb = Utils.castView(view, R.id.rl_dan_sb, "field 'rlDanSb'", RelativeLayout.class);
    rlDanSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind() is an error, not a no-op, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.customerName = null;
    target.tvKfCount = null;
    target.rlSystem = null;
    target.tvCountLike = null;
    target.tvGreetSbCount = null;
    target.rlGreetSb = null;
    target.tvContent = null;
    target.tvDanSbCount = null;
    target.rlDanSb = null;
    target.recycler = null;
    target.ivTag = null;

    // The listeners hold a reference to the fragment, so they are detached as well as the views
    // being dropped.
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
    rlGreetSbView.setOnClickListener(null);
    rlGreetSbView = null;
    rlDanSbView.setOnClickListener(null);
    rlDanSbView = null;
  }
}
