/*
 * Forwards each debounced click to AboutKKActivity.onViewClicked with the clicked view, so rapid
 * repeated taps are dropped by the ButterKnife base class before they reach the activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutKKViewClickListener extends DebouncingOnClickListener {
  final AboutKKActivity_ViewBinding binding;

  final AboutKKActivity activity;

  AboutKKViewClickListener(AboutKKActivity_ViewBinding binding,
      AboutKKActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this only for clicks that pass its debounce check.
   */
  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
