package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the hello list activity's no-argument onViewClicked.
 */
class HelloListClickListener extends DebouncingOnClickListener {
  final HelloListActivity_ViewBinding binding;

  final HelloListActivity activity;

  HelloListClickListener(HelloListActivity_ViewBinding binding, HelloListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike the other listeners, this one does not pass the clicked view on.
    this.activity.onViewClicked();
  }
}
