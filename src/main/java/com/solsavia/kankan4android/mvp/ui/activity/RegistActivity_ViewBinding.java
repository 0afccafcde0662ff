/*
 * Binds views from a registration screen's layout to fields of a RegistActivity, attaches click
 * listeners to three of them, and undoes all of this in unbind. The constructor looks up each
 * required view under the given root, casting it where a specific type is needed. It also keeps
 * the three clickable views so that unbind can detach their listeners later. unbind must follow
 * construction exactly once, because a second call throws.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.verificationCode.VerificationCodeView;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity activity;

  private View ivBackView;

  private View tvCodeView;

  private View tvRegistView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity activity) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fails with this description, which names the field, if the id is absent, so
    // a layout missing any of these ids aborts binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new RegistActivity_ClickListener(this, activity));
    activity.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    activity.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Each clickable view gets its own listener class, and all of them share this binding and the
    // activity.
    view.setOnClickListener(new RegistActivity_SendCodeClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    activity.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new RegistActivity_SubmitClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the activity reference first makes any later unbind call hit the exception above.
    this.activity = null;

    activity.ivBack = null;
    activity.v1 = null;
    activity.tvPhone = null;
    activity.etCode = null;
    activity.tvCode = null;
    activity.tvRegist = null;

    // Listeners are cleared through the views kept here, because the activity fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
