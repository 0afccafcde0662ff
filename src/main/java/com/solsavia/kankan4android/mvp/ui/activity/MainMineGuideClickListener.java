/*
 * Passes the clicked view to MainActivity.onViewClicked, which picks its action by view id. The
 * debouncing base ignores clicks that come before the previous one has been handled.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMineGuideClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainMineGuideClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
