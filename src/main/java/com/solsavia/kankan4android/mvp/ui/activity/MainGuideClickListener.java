package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to MainActivity.onViewClicked; the base
 * class drops repeat clicks that arrive before it re-enables itself.
 */
class MainGuideClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainGuideClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
