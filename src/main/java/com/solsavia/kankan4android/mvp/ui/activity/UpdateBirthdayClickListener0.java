/*
 * Forwards a debounced click on one bound birthday-screen view to the birthday-update activity's
 * onViewClicked, passing the clicked view so that handler can branch on its id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateBirthdayClickListener0 extends DebouncingOnClickListener {
  final UpdateBirthdayActivity_ViewBinding binding;
  final UpdateBirthdayActivity activity;

  UpdateBirthdayClickListener0(
      UpdateBirthdayActivity_ViewBinding binding,
      UpdateBirthdayActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
