/*
 * Sends debounced clicks from a third bound view of the forgotten-password screen into the
 * activity's onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordThirdClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity_ViewBinding binding;

  final ForgetPasswordActivity activity;

  ForgetPasswordThirdClickListener(
      ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is passed straight through, and any clicks the base class debounces away
    // are never forwarded.
    this.activity.onViewClicked(view);
  }
}
