/*
 * Connects the fragment's annotated view fields to the inflated layout by id and routes taps on
 * the send and master views to onViewClicked through debounced listeners. unbind clears every
 * field and listener it set, and a second call throws.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.ui.BarrageView;

public class DanMuFragment_ViewBinding implements Unbinder {
  private DanMuFragment target;

  private View viewLlMaster;

  private View viewTvSendDanmu;

  @UiThread
  public DanMuFragment_ViewBinding(final DanMuFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when its view is missing or of another
    // type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_master, "field 'llMaster' and method 'onViewClicked'");
    target.llMaster = Utils.castView(view, R.id.ll_master, "field 'llMaster'", LinearLayout.class);
    // The clickable views are kept so unbind can detach their listeners.
    viewLlMaster = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_danmu, "field 'tvSendDanmu' and method 'onViewClicked'");
    target.tvSendDanmu = Utils.castView(view, R.id.tv_send_danmu, "field 'tvSendDanmu'", TextView.class);
    viewTvSendDanmu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", BarrageView.class);
    target.lable_recycler = Utils.findRequiredViewAsType(source, R.id.lable_recycler, "field 'lable_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanMuFragment target = this.target;
    // target is cleared on the first unbind, so calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.recycler = null;
    target.tvCity = null;
    target.tvPeopleNum = null;
    target.llMaster = null;
    target.tvSendDanmu = null;
    target.barrageView = null;
    target.lable_recycler = null;

    viewLlMaster.setOnClickListener(null);
    viewLlMaster = null;
    viewTvSendDanmu.setOnClickListener(null);
    viewTvSendDanmu = null;
  }
}
