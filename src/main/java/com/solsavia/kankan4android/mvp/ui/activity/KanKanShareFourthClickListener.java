/*
 * Routes debounced clicks from a fourth bound share-screen view into the activity's shared
 * onViewClicked handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareFourthClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareFourthClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that the base class accepts get here, and each one forwards the view it came
    // from.
    this.activity.onViewClicked(view);
  }
}
