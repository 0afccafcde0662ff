/*
 * Passes a debounced click on its bound view to the user-info update activity's onViewClicked,
 * handing over the view itself so the handler can tell sources apart by id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateUserInfoClickListener5 extends DebouncingOnClickListener {
  final UpdateUserInfoActivity_ViewBinding binding;
  final UpdateUserInfoActivity activity;

  UpdateUserInfoClickListener5(
      UpdateUserInfoActivity_ViewBinding binding,
      UpdateUserInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
