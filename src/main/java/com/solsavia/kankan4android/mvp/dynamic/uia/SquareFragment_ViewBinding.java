/*
 * Binds the square fragment's views by id: it finds the pager, the tab layout, the search area,
 * the message entry, the release button and the message count badge, and assigns them to the
 * fragment's fields. The search, message and release views forward clicks to the fragment's
 * onViewClicked through a debouncing listener. References to those three views are kept so that
 * unbind can detach their listeners, and unbind also clears every bound field.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.noober.background.view.BLTextView;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  private View rlHomeSearchView;

  private View squareMsgView;

  private View releaseDynamicView;

  @UiThread
  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    // Required lookups throw when the id is missing from the layout, using the quoted description
    // in the message, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.rl_home_search, "field 'rlHomeSearch' and method 'onViewClicked'");
    target.rlHomeSearch = Utils.castView(view, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
    rlHomeSearchView = view;
    // All three clickable views share one handler, so onViewClicked must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_msg, "field 'squareMsg' and method 'onViewClicked'");
    target.squareMsg = Utils.castView(view, R.id.square_msg, "field 'squareMsg'", TextView.class);
    squareMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_dynamic, "field 'releaseDynamic' and method 'onViewClicked'");
    target.releaseDynamic = Utils.castView(view, R.id.release_dynamic, "field 'releaseDynamic'", ImageView.class);
    releaseDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msgCount = Utils.findRequiredViewAsType(source, R.id.msgCount, "field 'msgCount'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.tabLayout = null;
    target.rlHomeSearch = null;
    target.squareMsg = null;
    target.releaseDynamic = null;
    target.msgCount = null;

    // Listeners are detached so these views no longer hold the fragment after unbinding.
    rlHomeSearchView.setOnClickListener(null);
    rlHomeSearchView = null;
    squareMsgView.setOnClickListener(null);
    squareMsgView = null;
    releaseDynamicView.setOnClickListener(null);
    releaseDynamicView = null;
  }
}
