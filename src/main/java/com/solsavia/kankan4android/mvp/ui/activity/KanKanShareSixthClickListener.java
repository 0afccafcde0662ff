/*
 * Delivers debounced clicks from a sixth bound share-screen view to the activity's single
 * onViewClicked method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareSixthClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareSixthClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passes straight through, and only clicks that survive the base class's debounce
    // make this call.
    this.activity.onViewClicked(view);
  }
}
