/*
 * Binds MainActivity's views from a root view into the activity's fields and wires click
 * listeners, then undoes all of it in unbind. The constructor looks up thirteen views by id and
 * assigns them to the target's fields. Eight of these views also get their own click listener
 * object, which receives both this binding and the target. Each of those eight views is also kept
 * in a private field here, so unbind can detach its listener after the target's fields have been
 * nulled.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of the eight *View fields holds the untyped view that received a click listener, so
   * unbind can still reach it after the matching target field is set to null.
   */
  private View rlGlideView;

  private View ivIknowView;

  private View rlZsMainView;

  private View tvAddPhoneView;

  private View rbHomeView;

  private View rbMessageView;

  private View rbSquareView;

  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; a missing id or a wrong
    // type throws IllegalStateException, and the message includes the description string.
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    target.ivRedSport = Utils.findRequiredViewAsType(source, R.id.iv_red_sport, "field 'ivRedSport'", ImageView.class);
    target.ivMessageSport = Utils.findRequiredViewAsType(source, R.id.iv_message_sport, "field 'ivMessageSport'", ImageView.class);
    View view;
    // For clickable views the lookup and the cast are split so the raw view can be stored and
    // given a listener; the single local variable is reused for each of the eight.
    view = Utils.findRequiredView(source, R.id.rl_glide, "field 'rlGlide' and method 'onViewClicked'");
    target.rlGlide = Utils.castView(view, R.id.rl_glide, "field 'rlGlide'", RelativeLayout.class);
    rlGlideView = view;
    view.setOnClickListener(new MainGuideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_iknow, "field 'ivIknow' and method 'onViewClicked'");
    target.ivIknow = Utils.castView(view, R.id.iv_iknow, "field 'ivIknow'", ImageView.class);
    ivIknowView = view;
    view.setOnClickListener(new MainGuideDismissClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_zs_main, "field 'rlZsMain' and method 'onViewClicked'");
    target.rlZsMain = Utils.castView(view, R.id.rl_zs_main, "field 'rlZsMain'", RelativeLayout.class);
    rlZsMainView = view;
    view.setOnClickListener(new MainMineGuideClickListener(this, target));
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onViewClicked'");
    target.tvAddPhone = Utils.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'", ImageView.class);
    tvAddPhoneView = view;
    view.setOnClickListener(new MainMineGuideDismissClickListener(this, target));
    target.ivSquareSport = Utils.findRequiredViewAsType(source, R.id.iv_square_sport, "field 'ivSquareSport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rb_home' and method 'onViewClicked'");
    target.rb_home = Utils.castView(view, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    rbHomeView = view;
    view.setOnClickListener(new MainHomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rb_message' and method 'onViewClicked'");
    target.rb_message = Utils.castView(view, R.id.rb_message, "field 'rb_message'", RadioButton.class);
    rbMessageView = view;
    view.setOnClickListener(new MainMessageTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_square, "field 'rb_square' and method 'onViewClicked'");
    target.rb_square = Utils.castView(view, R.id.rb_square, "field 'rb_square'", RadioButton.class);
    rbSquareView = view;
    view.setOnClickListener(new MainSquareTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'onViewClicked'");
    target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new MainMineTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind works only once: target is cleared before anything else, so a second call fails this
    // check instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContain = null;
    target.ivRedSport = null;
    target.ivMessageSport = null;
    target.rlGlide = null;
    target.ivIknow = null;
    target.rlZsMain = null;
    target.ivHeader = null;
    target.tvAddPhone = null;
    target.ivSquareSport = null;
    target.rb_home = null;
    target.rb_message = null;
    target.rb_square = null;
    target.rb_mine = null;

    // The stored views are used here because the target's fields were nulled above; removing each
    // listener drops its reference to this binding and the activity.
    rlGlideView.setOnClickListener(null);
    rlGlideView = null;
    ivIknowView.setOnClickListener(null);
    ivIknowView = null;
    rlZsMainView.setOnClickListener(null);
    rlZsMainView = null;
    tvAddPhoneView.setOnClickListener(null);
    tvAddPhoneView = null;
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbMessageView.setOnClickListener(null);
    rbMessageView = null;
    rbSquareView.setOnClickListener(null);
    rbSquareView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
