/*
 * Debounced click listener that routes clicks on DanMessageActivity's bound views to
 * onViewClicked, where the view id selects the action.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DanMessageClickListener extends DebouncingOnClickListener {

  final DanMessageActivity_ViewBinding binding;
  final DanMessageActivity activity;

  DanMessageClickListener(DanMessageActivity_ViewBinding binding, DanMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
