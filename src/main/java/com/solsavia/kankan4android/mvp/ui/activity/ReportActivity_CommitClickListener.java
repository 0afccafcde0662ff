package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportActivity_CommitClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportActivity_CommitClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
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
