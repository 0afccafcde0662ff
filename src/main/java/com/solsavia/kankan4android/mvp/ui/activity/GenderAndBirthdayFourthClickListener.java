/*
 * Routes debounced clicks on another bound gender-and-birthday view into the activity's
 * onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderAndBirthdayFourthClickListener extends DebouncingOnClickListener {
  final GenderAndBirthdayActivity_ViewBinding binding;

  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayFourthClickListener(
      GenderAndBirthdayActivity_ViewBinding binding,
      GenderAndBirthdayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass the base class's debounce reach this call, and each one forwards the
    // clicked view.
    this.activity.onViewClicked(view);
  }
}
