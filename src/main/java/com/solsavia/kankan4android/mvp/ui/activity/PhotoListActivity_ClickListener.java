/*
 * Debounced click handler that passes taps on a PhotoListActivity view to the activity's
 * onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoListActivity_ClickListener extends DebouncingOnClickListener {
  final PhotoListActivity_ViewBinding binding;
  final PhotoListActivity activity;

  PhotoListActivity_ClickListener(PhotoListActivity_ViewBinding binding, PhotoListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after the debounce base accepts the click. Rapid repeat taps are dropped before
    // reaching here.
    activity.onViewClicked(view);
  }
}
