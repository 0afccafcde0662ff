/*
 * Debounced click listener bound to one ForgetPasswordActivity view; the click goes to
 * onViewClicked, which uses the view id to tell it apart from the others.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener1 extends DebouncingOnClickListener {

  final ForgetPasswordActivity_ViewBinding binding;
  final ForgetPasswordActivity activity;

  ForgetPasswordClickListener1(ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
