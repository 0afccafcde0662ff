/*
 * Connects SettingActivity's annotated view fields to views under a root view. Eight of those
 * views send their clicks to the activity's onViewClicked, where the view id selects the action.
 * The constructor finds each id, checks its type and assigns it to the activity. For each
 * clickable view it also stores a private reference and attaches a debouncing listener. unbind
 * reverses this exactly once: it nulls the activity's fields, then detaches and drops the stored
 * listeners, and a second call throws IllegalStateException.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; becoming null in unbind marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Private copy of a clickable view, needed because unbind clears the activity's field before it
   * removes the listener; each view* field below follows the same pattern.
   */
  private View viewIvBack;

  private View viewRlBlacklist;

  private View viewRlClearCache;

  private View viewRlUpdatePass;

  private View viewRlCoupleBack;

  private View viewRlAboutKk;

  private View viewTvQuit;

  private View viewRlSearchSex;

  /**
   * Searches from the window's decor view, which requires setContentView to have run first.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a lookup failure reports which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every clickable view shares this forwarding pattern; the debouncing base class ignores a
    // second click that comes before the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "field 'rlBlacklist' and method 'onViewClicked'");
    target.rlBlacklist = Utils.castView(view, R.id.rl_blacklist, "field 'rlBlacklist'", RelativeLayout.class);
    viewRlBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    viewRlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_pass, "field 'rlUpdatePass' and method 'onViewClicked'");
    target.rlUpdatePass = Utils.castView(view, R.id.rl_update_pass, "field 'rlUpdatePass'", RelativeLayout.class);
    viewRlUpdatePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_couple_back, "field 'rlCoupleBack' and method 'onViewClicked'");
    target.rlCoupleBack = Utils.castView(view, R.id.rl_couple_back, "field 'rlCoupleBack'", RelativeLayout.class);
    viewRlCoupleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_kk, "field 'rlAboutKk' and method 'onViewClicked'");
    target.rlAboutKk = Utils.castView(view, R.id.rl_about_kk, "field 'rlAboutKk'", RelativeLayout.class);
    viewRlAboutKk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCache, btSwitch and tv_search_sex get no click listener here. The switch's change handling
    // is attached by the activity itself in initData.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.btSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_search_sex, "field 'rlSearchSex' and method 'onViewClicked'");
    target.rlSearchSex = Utils.castView(view, R.id.rl_search_sex, "field 'rlSearchSex'", RelativeLayout.class);
    viewRlSearchSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_search_sex = Utils.findRequiredViewAsType(source, R.id.tv_search_sex, "field 'tv_search_sex'", TextView.class);
  }

  /**
   * The activity must not use its bound views after this call, because every field is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against double unbinding; the state is left unchanged when it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's hold on the view hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlBlacklist = null;
    target.rlClearCache = null;
    target.rlUpdatePass = null;
    target.rlCoupleBack = null;
    target.rlAboutKk = null;
    target.tvQuit = null;
    target.tvCache = null;
    target.btSwitch = null;
    target.rlSearchSex = null;
    target.tv_search_sex = null;

    // Detached through the private copies, since the activity's fields were nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlBlacklist.setOnClickListener(null);
    viewRlBlacklist = null;
    viewRlClearCache.setOnClickListener(null);
    viewRlClearCache = null;
    viewRlUpdatePass.setOnClickListener(null);
    viewRlUpdatePass = null;
    viewRlCoupleBack.setOnClickListener(null);
    viewRlCoupleBack = null;
    viewRlAboutKk.setOnClickListener(null);
    viewRlAboutKk = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewRlSearchSex.setOnClickListener(null);
    viewRlSearchSex = null;
  }
}
