/*
 * Delivers debounced clicks from the first bound view on the gender-and-birthday screen to the
 * activity's shared handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderAndBirthdayFirstClickListener extends DebouncingOnClickListener {
  final GenderAndBirthdayActivity_ViewBinding binding;

  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayFirstClickListener(
      GenderAndBirthdayActivity_ViewBinding binding,
      GenderAndBirthdayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes to the activity unchanged, and clicks that are filtered out by
    // debouncing stop here.
    this.activity.onViewClicked(view);
  }
}
