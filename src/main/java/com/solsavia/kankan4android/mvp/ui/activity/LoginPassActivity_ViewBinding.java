/*
 * Binds LoginPassActivity's seven fields to views in its layout and sends the clicks of four of
 * them to LoginPassActivity.onViewClicked through debounced listeners. The constructor fills the
 * fields and attaches the listeners. unbind nulls the fields, detaches the listeners and forgets
 * the views, and it may run only once per binding.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class LoginPassActivity_ViewBinding implements Unbinder {
  private LoginPassActivity target;

  private View viewIvBack;

  private View viewLoginPhoneLooks;

  private View viewLogin;

  private View viewTvForgetPass;

  @UiThread
  public LoginPassActivity_ViewBinding(LoginPassActivity target) {
    // Views are searched from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPassActivity_ViewBinding(LoginPassActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast to its field type and kept here so unbind can detach its
    // listener; a missing id or a wrong type throws with a message naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new LoginPassBackClickListener(this, target));
    // tvPhone, llPass and etPass take no clicks, so no view is kept for them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_looks, "field 'loginPhoneLooks' and method 'onViewClicked'");
    target.loginPhoneLooks = Utils.castView(view, R.id.login_phone_looks, "field 'loginPhoneLooks'", CheckBox.class);
    viewLoginPhoneLooks = view;
    view.setOnClickListener(new LoginPassShowPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new LoginPassLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
    viewTvForgetPass = view;
    view.setOnClickListener(new LoginPassForgetPasswordClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPassActivity target = this.target;
    // The target is cleared first, so a second unbind throws here instead of using views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.llPass = null;
    target.etPass = null;
    target.loginPhoneLooks = null;
    target.login = null;
    target.tvForgetPass = null;

    // Detaching each listener drops the view's reference to the listener, which holds this binding
    // and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLoginPhoneLooks.setOnClickListener(null);
    viewLoginPhoneLooks = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewTvForgetPass.setOnClickListener(null);
    viewTvForgetPass = null;
  }
}
