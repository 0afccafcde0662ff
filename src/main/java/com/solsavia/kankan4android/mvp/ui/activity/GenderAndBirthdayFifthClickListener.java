package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks from a bound view on the gender-and-birthday screen to the activity's
 * single onViewClicked method.
 */
class GenderAndBirthdayFifthClickListener extends DebouncingOnClickListener {
  final GenderAndBirthdayActivity_ViewBinding binding;

  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayFifthClickListener(
      GenderAndBirthdayActivity_ViewBinding binding,
      GenderAndBirthdayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks dropped by the debouncing base never arrive here, and accepted ones carry the clicked
    // view through.
    this.activity.onViewClicked(view);
  }
}
