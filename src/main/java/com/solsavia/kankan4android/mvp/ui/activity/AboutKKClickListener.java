/*
 * Debounced click handler that forwards every click on a bound view to
 * AboutKKActivity.onViewClicked, leaving the activity to branch on the view's id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutKKClickListener extends DebouncingOnClickListener {

  final AboutKKActivity_ViewBinding binding;
  final AboutKKActivity activity;

  AboutKKClickListener(AboutKKActivity_ViewBinding binding, AboutKKActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
