/*
 * Debounced click handler that forwards the clicked view to MineFragment.onViewClicked, so a
 * single method handles it. Taps that arrive before the debouncer re-enables itself are ignored.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentSecondClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  MineFragmentSecondClickListener(MineFragment_ViewBinding binding, MineFragment fragment){
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
  fragment.onViewClicked(view);
  }
}
