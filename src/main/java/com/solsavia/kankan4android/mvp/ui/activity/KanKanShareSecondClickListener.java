/*
 * Forwards debounced clicks from a second bound view on the share screen to the activity's click
 * handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareSecondClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareSecondClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Debounced-away clicks never arrive here, and the accepted click's view is handed to the
    // activity unchanged.
    this.activity.onViewClicked(view);
  }
}
