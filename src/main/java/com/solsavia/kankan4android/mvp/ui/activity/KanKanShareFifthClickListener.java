/*
 * Relays debounced clicks from a fifth bound view of the share screen to the activity's shared
 * click handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KanKanShareFifthClickListener extends DebouncingOnClickListener {
  final KanKanShareActivity_ViewBinding binding;

  final KanKanShareActivity activity;

  KanKanShareFifthClickListener(
      KanKanShareActivity_ViewBinding binding,
      KanKanShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks filtered out by the debouncing base stop before this call, and accepted ones carry
    // their view through.
    this.activity.onViewClicked(view);
  }
}
