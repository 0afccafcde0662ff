/*
 * Connects LoginActivity's fields to the views in its layout and sends the clicks of five of those
 * views to LoginActivity.onViewClicked. The constructor finds each view by id, casts it to the
 * field's type and stores it in the target. For each clickable view it also keeps the view here
 * and attaches a debounced listener that carries the binding and the activity. unbind reverses all
 * of this by nulling the eight target fields, detaching each listener and forgetting the views,
 * and it may run only once per binding.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvClear;

  private View viewTvCountry;

  private View viewTvNext;

  private View viewTvProtocol;

  private View viewIvWx;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Views are searched from the window's decor view, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the message string names the
    // field and method affected; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new LoginClearPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    viewTvCountry = view;
    view.setOnClickListener(new LoginCountryClickListener(this, target));
    // etPhone, llPhone and llProtocol take no clicks, so each is found and cast in one step and no
    // view is kept for unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new LoginNextClickListener(this, target));
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new LoginProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    viewIvWx = view;
    view.setOnClickListener(new LoginWeChatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared first, so a second unbind throws here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.tvCountry = null;
    target.etPhone = null;
    target.llPhone = null;
    target.tvNext = null;
    target.llProtocol = null;
    target.tvProtocol = null;
    target.ivWx = null;

    // Clearing each listener drops the view's reference to the listener, which holds both the
    // binding and the activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvCountry.setOnClickListener(null);
    viewTvCountry = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewIvWx.setOnClickListener(null);
    viewIvWx = null;
  }
}
