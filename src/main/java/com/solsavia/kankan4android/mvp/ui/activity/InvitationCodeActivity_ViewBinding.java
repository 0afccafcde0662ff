/*
 * Connects the invitation-code screen's views to the activity's fields, and sends clicks on the
 * back and next views to the activity's onViewClicked(View), which branches on the view id. Both
 * clickable views are kept here so unbind can detach their listeners after nulling the activity's
 * fields. The code view and the phone label are bound without listeners; typing in the code view
 * reaches the activity through that view's own listener interface.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.verificationCode.VerificationCodeView;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws IllegalStateException.
   */
  private InvitationCodeActivity target;

  private View viewIvBack;

  private View viewTvNext;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The cast throws if the layout's et_code is not a VerificationCodeView.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    // Quick repeated taps on next are collapsed, so they do not each start navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvNext = null;

    // Removing each listener ends that view's hold on the activity through the anonymous listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
