/*
 * Passes debounced clicks from a second bound view of the label selection screen to the activity's
 * click handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelSelectSecondClickListener extends DebouncingOnClickListener {
  final LabelSelectActivity_ViewBinding binding;

  final LabelSelectActivity activity;

  LabelSelectSecondClickListener(
      LabelSelectActivity_ViewBinding binding,
      LabelSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks that the debouncing base drops never get here, and accepted ones forward their view
    // unchanged.
    this.activity.onViewClicked(view);
  }
}
