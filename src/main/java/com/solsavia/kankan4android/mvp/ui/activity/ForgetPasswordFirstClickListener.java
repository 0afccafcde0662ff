/*
 * Passes each debounced click from a view on the forgotten-password screen to that activity's
 * shared click handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordFirstClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity_ViewBinding binding;

  final ForgetPasswordActivity activity;

  ForgetPasswordFirstClickListener(
      ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded as-is, and clicks that the debouncing base filters out never
    // get this far.
    this.activity.onViewClicked(view);
  }
}
