/*
 * Relays a debounced click from another bound view on the forgotten-password screen to the same
 * activity handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordSecondClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity_ViewBinding binding;

  final ForgetPasswordActivity activity;

  ForgetPasswordSecondClickListener(
      ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that the debouncing base class lets through arrive here, and each one is
    // forwarded with its view.
    this.activity.onViewClicked(view);
  }
}
