/*
 * Passes a debounced click to PerfectUserInfoActivity.onViewClicked with the tapped view.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class PerfectUserInfoAvatarClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PerfectUserInfoActivity_ViewBinding binding;
  final PerfectUserInfoActivity activity;

  PerfectUserInfoAvatarClickListener(PerfectUserInfoActivity_ViewBinding binding, PerfectUserInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Shares the activity's one handler with the other PerfectUserInfo listeners.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
