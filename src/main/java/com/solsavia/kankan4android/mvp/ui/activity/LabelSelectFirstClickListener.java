/*
 * Hands debounced clicks from the first bound view of the label selection screen to the activity's
 * shared handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelSelectFirstClickListener extends DebouncingOnClickListener {
  final LabelSelectActivity_ViewBinding binding;

  final LabelSelectActivity activity;

  LabelSelectFirstClickListener(
      LabelSelectActivity_ViewBinding binding,
      LabelSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded unchanged, and clicks that the debouncing base rejects never reach the
    // activity.
    this.activity.onViewClicked(view);
  }
}
