/*
 * Sends debounced clicks from a third bound view of the share screen into the activity's shared
 * click handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareThirdClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareThirdClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks that debouncing drops stop before this line, and accepted ones forward their view to
    // the activity unchanged.
    this.activity.onViewClicked(view);
  }
}
