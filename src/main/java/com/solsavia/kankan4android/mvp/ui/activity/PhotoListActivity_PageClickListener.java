/*
 * Debounced click handler that passes page-related taps on PhotoListActivity to its onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoListActivity_PageClickListener extends DebouncingOnClickListener {
  final PhotoListActivity_ViewBinding binding;
  final PhotoListActivity activity;

  PhotoListActivity_PageClickListener(PhotoListActivity_ViewBinding binding, PhotoListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same dispatch as the other click listener. The activity decides by the view what to do.
    activity.onViewClicked(view);
  }
}
