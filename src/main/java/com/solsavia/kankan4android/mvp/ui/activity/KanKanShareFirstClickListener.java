/*
 * Passes debounced clicks from the first bound view on the share screen to the activity's
 * onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareFirstClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareFirstClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, and clicks that are debounced away never reach the
    // activity.
    this.activity.onViewClicked(view);
  }
}
