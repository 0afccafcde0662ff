/*
 * Debounced click handler for the forgot-password view; doClick forwards the view to
 * LoginPassActivity.onViewClicked, whose tv_forget_pass case opens ForgetPasswordActivity with the
 * phone and prefix.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPassForgetPasswordClickListener extends DebouncingOnClickListener {
  final LoginPassActivity_ViewBinding binding;

  final LoginPassActivity activity;

  LoginPassForgetPasswordClickListener(LoginPassActivity_ViewBinding binding,
      LoginPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
