/*
 * Connects NameAndPassActivity's views and click handling. The constructor finds five views in the
 * source, assigns them to the activity's fields, and attaches a debouncing listener to the back
 * button, the password-visibility checkbox and the finish button; each listener forwards to
 * onViewClicked. Each clickable view is also kept in a field of its own. unbind reverses all of
 * this exactly once: it nulls the activity's fields, removes the three listeners and forgets the
 * views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class NameAndPassActivity_ViewBinding implements Unbinder {
  private NameAndPassActivity target;

  private View viewIvBack;

  private View viewLoginPhoneLooks;

  private View viewEtFinish;

  @UiThread
  public NameAndPassActivity_ViewBinding(NameAndPassActivity target) {
    // With no source given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAndPassActivity_ViewBinding(NameAndPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The message names the field
    // and method so the failure points to the binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new NameAndPassBackClickListener(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_looks, "field 'loginPhoneLooks' and method 'onViewClicked'");
    target.loginPhoneLooks = Utils.castView(view, R.id.login_phone_looks, "field 'loginPhoneLooks'", CheckBox.class);
    viewLoginPhoneLooks = view;
    view.setOnClickListener(new NameAndPassShowPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_finish, "field 'etFinish' and method 'onViewClicked'");
    target.etFinish = Utils.castView(view, R.id.et_finish, "field 'etFinish'", TextView.class);
    viewEtFinish = view;
    view.setOnClickListener(new NameAndPassFinishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAndPassActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.etPass = null;
    target.loginPhoneLooks = null;
    target.etFinish = null;

    // Removing the listeners stops the views from keeping the activity alive through them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLoginPhoneLooks.setOnClickListener(null);
    viewLoginPhoneLooks = null;
    viewEtFinish.setOnClickListener(null);
    viewEtFinish = null;
  }
}
