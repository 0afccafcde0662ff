package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistActivity_SubmitClickListener extends DebouncingOnClickListener {
  final RegistActivity_ViewBinding binding;
  final RegistActivity activity;

  RegistActivity_SubmitClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Debounced, so a repeated click is ignored until the main thread has handled this one. The view
   * is forwarded.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
