/*
 * Eighth debouncing click listener for MineFragment. It passes each accepted click and its view
 * straight to MineFragment.onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener8 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding fragmentViewBinding;
  final MineFragment fragment;

  MineFragmentClickListener8(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
    fragmentViewBinding = mineFragment_ViewBinding;
    fragment = mineFragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is forwarded unchanged, so onViewClicked receives the view that was
    // tapped.
    fragment.onViewClicked(view);
  }
}
