/*
 * Binds the login screen. Nineteen views from the given root go into LoginActivityActivity's
 * fields, and twelve of them each get a dedicated click listener class that holds this binding and
 * the activity. Each of those twelve views is kept in a field here, which unbind uses to remove
 * its listener after nulling the activity's fields. Views without listeners, the layouts and the
 * three input fields, are only looked up by type. Any missing id or wrong view type throws during
 * construction, and a second unbind throws.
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
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class LoginActivityActivity_ViewBinding implements Unbinder {
  private LoginActivityActivity target;

  /**
   * Each of the twelve view fields below holds a view that got a listener in the constructor;
   * unbind uses them to remove it.
   */
  private View viewImgAgreement;

  private View viewTvAgree;

  private View viewTvUserAgreement;

  private View viewTvPrivacyAgreement;

  private View viewRlAgreement;

  private View viewTvCode;

  private View viewLoginPhoneLook;

  private View viewLogin;

  private View viewTvCodeLogin;

  private View viewTvForgetPass;

  private View viewTvPassLogin;

  private View viewImgWx;

  @UiThread
  public LoginActivityActivity_ViewBinding(LoginActivityActivity target) {
    // Binds against the decor view, so every id must lie inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityActivity_ViewBinding(LoginActivityActivity target, View source) {
    this.target = target;

    View view;
    // baseLl takes no clicks, so it is looked up and cast in one step.
    target.baseLl = Utils.findRequiredViewAsType(source, R.id.base_ll, "field 'baseLl'", LinearLayout.class);
    // A clickable view takes three steps: find it as a View, cast it for the activity's field,
    // then keep it and give it a listener. The cast throws if img_agreement is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_agreement, "field 'imgAgreement' and method 'onViewClicked'");
    target.imgAgreement = Utils.castView(view, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
    viewImgAgreement = view;
    // Every clickable view gets its own listener instance, each constructed with this binding and
    // the activity.
    view.setOnClickListener(new LoginActivityAgreementImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new LoginActivityAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new LoginActivityUserAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onViewClicked'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    viewTvPrivacyAgreement = view;
    view.setOnClickListener(new LoginActivityPrivacyAgreementClickListener(this, target));
    // rl_agreement takes clicks through its own listener, like the image and text views above.
    view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onViewClicked'");
    target.rlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    viewRlAgreement = view;
    view.setOnClickListener(new LoginActivityAgreementRowClickListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new LoginActivitySendCodeClickListener(this, target));
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_look, "field 'loginPhoneLook' and method 'onViewClicked'");
    // login_phone_look is cast to CheckBox; a click still toggles its checked state as well as
    // calling the listener, because setOnClickListener does not replace a CompoundButton's
    // toggling.
    target.loginPhoneLook = Utils.castView(view, R.id.login_phone_look, "field 'loginPhoneLook'", CheckBox.class);
    viewLoginPhoneLook = view;
    view.setOnClickListener(new LoginActivityShowPasswordClickListener(this, target));
    target.rlPass = Utils.findRequiredViewAsType(source, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new LoginActivityLoginClickListener(this, target));
    // et_code is bound after login, and the order does not matter, since each lookup searches the
    // whole source view.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    viewTvCodeLogin = view;
    view.setOnClickListener(new LoginActivityCodeLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
    viewTvForgetPass = view;
    view.setOnClickListener(new LoginActivityForgetPasswordClickListener(this, target));
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    viewTvPassLogin = view;
    view.setOnClickListener(new LoginActivityPasswordLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onViewClicked'");
    target.imgWx = Utils.castView(view, R.id.img_wx, "field 'imgWx'", ImageView.class);
    viewImgWx = view;
    view.setOnClickListener(new LoginActivityWeChatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityActivity target = this.target;
    // Fails fast on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then each kept view loses its listener; the kept
    // references belong to this binding, so they are still valid for that step.
    target.baseLl = null;
    target.imgAgreement = null;
    target.tvAgree = null;
    target.tvUserAgreement = null;
    target.tvPrivacyAgreement = null;
    target.rlAgreement = null;
    target.etPhone = null;
    target.tvCode = null;
    target.rlCode = null;
    target.etPass = null;
    target.loginPhoneLook = null;
    target.rlPass = null;
    target.login = null;
    target.etCode = null;
    target.tvCodeLogin = null;
    target.tvForgetPass = null;
    target.llAgreement = null;
    target.tvPassLogin = null;
    target.imgWx = null;

    // A null listener drops the view's hold on the listener, and with it the listener's references
    // to this binding and the activity.
    viewImgAgreement.setOnClickListener(null);
    viewImgAgreement = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvPrivacyAgreement.setOnClickListener(null);
    viewTvPrivacyAgreement = null;
    viewRlAgreement.setOnClickListener(null);
    viewRlAgreement = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewLoginPhoneLook.setOnClickListener(null);
    viewLoginPhoneLook = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewTvCodeLogin.setOnClickListener(null);
    viewTvCodeLogin = null;
    viewTvForgetPass.setOnClickListener(null);
    viewTvForgetPass = null;
    viewTvPassLogin.setOnClickListener(null);
    viewTvPassLogin = null;
    viewImgWx.setOnClickListener(null);
    viewImgWx = null;
  }
}
