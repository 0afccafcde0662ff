/*
 * Binds ForgetPasswordActivity's views by id: each field is found in the source view and cast to
 * its declared type. Six clickable views also get a debouncing listener that forwards to
 * onViewClicked. Those six views are kept in fields so unbind can detach their listeners after
 * clearing every bound field on the activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this and uses it as its marker: a second unbind finds it null and throws.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these six views.
   */
  private View backView;
  private View sendCodeView;
  private View commitView;
  private View countryView;
  private View showPasswordView;
  private View clearView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity activity) {
    // Binds against the window's decor view, so every id must exist in the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled. Every clickable view forwards to the same onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
    // A CheckBox toggles before its click listener runs, so onViewClicked reads the new checked
    // state.
    view = Utils.findRequiredView(source, R.id.login_phone_looksd, "field 'loginPhoneLooks' and method 'onViewClicked'");
    target.loginPhoneLooks = Utils.castView(view, R.id.login_phone_looksd, "field 'loginPhoneLooks'", CheckBox.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clears, "field 'ivClears' and method 'onViewClicked'");
    target.ivClears = Utils.castView(view, R.id.iv_clears, "field 'ivClears'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind twice is treated as a programming error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.etPass = null;
    target.commit = null;
    target.tvCountry = null;
    target.llPhone = null;
    target.llCode = null;
    target.loginPhoneLooks = null;
    target.llPass = null;
    target.ivClears = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.rlPhone = null;

    // Removing the listeners stops clicks from reaching the activity once the binding is cleared.
    backView.setOnClickListener(null);
    backView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
