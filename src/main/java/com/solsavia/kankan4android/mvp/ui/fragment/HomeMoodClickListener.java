package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debouncing listener: a repeat click within the same frame is dropped before reaching
 * onViewClicked.
 */
class HomeMoodClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding fragmentViewBinding;
  final HomeFragment fragment;

  HomeMoodClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
    fragmentViewBinding = homeFragment_ViewBinding;
    fragment = homeFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
