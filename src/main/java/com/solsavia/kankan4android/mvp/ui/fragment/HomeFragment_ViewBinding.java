package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.ui.BarrageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View rlHomeSearchView;

  private View ivMoodView;

  private View ivBarrageView;

  private View ivRefreshView;

  private View ivLocationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home_search, "field 'rlHomeSearch' and method 'onViewClicked'");
    target.rlHomeSearch = Utils.castView(view, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
    rlHomeSearchView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_mood, "field 'ivMood' and method 'onViewClicked'");
    target.ivMood = Utils.castView(view, R.id.iv_mood, "field 'ivMood'", LottieAnimationView.class);
    ivMoodView = view;
    view.setOnClickListener(new HomeMoodClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_barrage, "field 'ivBarrage' and method 'onViewClicked'");
    target.ivBarrage = Utils.castView(view, R.id.iv_barrage, "field 'ivBarrage'", LottieAnimationView.class);
    ivBarrageView = view;
    view.setOnClickListener(new HomeBarrageToggleClickListener(this, target));
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", BarrageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", LottieAnimationView.class);
    ivRefreshView = view;
    view.setOnClickListener(new HomeRefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", LottieAnimationView.class);
    ivLocationView = view;
    view.setOnClickListener(new HomeLocationClickListener(this, target));
    target.ivBigScan = Utils.findRequiredViewAsType(source, R.id.iv_big_scan, "field 'ivBigScan'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBase = null;
    target.rlHomeSearch = null;
    target.ivMood = null;
    target.ivBarrage = null;
    target.barrageView = null;
    target.mapView = null;
    target.fragmentContain = null;
    target.ivRefresh = null;
    target.ivLocation = null;
    target.ivBigScan = null;

    rlHomeSearchView.setOnClickListener(null);
    rlHomeSearchView = null;
    ivMoodView.setOnClickListener(null);
    ivMoodView = null;
    ivBarrageView.setOnClickListener(null);
    ivBarrageView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
