/*
 * Debounced listener for CommonWebActivity's close control that hands the clicked view to
 * onViewClicked, the same entry point the back control uses.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWebCloseClickListener extends DebouncingOnClickListener {

  final CommonWebActivity_ViewBinding binding;
  final CommonWebActivity activity;

  CommonWebCloseClickListener(CommonWebActivity_ViewBinding binding, CommonWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
