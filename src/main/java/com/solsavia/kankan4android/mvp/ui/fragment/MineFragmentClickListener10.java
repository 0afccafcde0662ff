/*
 * Debounced click handler that forwards each accepted click to MineFragment.onViewClicked. Repeat
 * clicks are dropped until the debouncer re-enables itself on the main thread.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener10 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  MineFragmentClickListener10(MineFragment_ViewBinding binding, MineFragment fragment){
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
  fragment.onViewClicked(view);
  }
}
