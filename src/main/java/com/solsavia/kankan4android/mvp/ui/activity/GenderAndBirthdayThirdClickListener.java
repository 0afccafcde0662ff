/*
 * Passes debounced clicks from a third bound gender-and-birthday view on to the activity's
 * onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderAndBirthdayThirdClickListener extends DebouncingOnClickListener {
  final GenderAndBirthdayActivity_ViewBinding binding;

  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayThirdClickListener(
      GenderAndBirthdayActivity_ViewBinding binding,
      GenderAndBirthdayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The accepted click's view goes through unchanged, and clicks the base class debounces are
    // dropped before this call.
    this.activity.onViewClicked(view);
  }
}
