/*
 * Sends debounced clicks from a third bound label-selection view on to the activity's shared
 * onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelSelectThirdClickListener extends DebouncingOnClickListener {
  final LabelSelectActivity_ViewBinding binding;

  final LabelSelectActivity activity;

  LabelSelectThirdClickListener(
      LabelSelectActivity_ViewBinding binding,
      LabelSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through as received, and only clicks that pass the debounce reach the
    // activity.
    this.activity.onViewClicked(view);
  }
}
