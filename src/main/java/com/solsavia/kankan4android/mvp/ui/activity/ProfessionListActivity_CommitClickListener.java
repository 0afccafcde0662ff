/*
 * Debounced click handler for the commit control of ProfessionListActivity. It forwards to the
 * same onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfessionListActivity_CommitClickListener extends DebouncingOnClickListener {
  final ProfessionListActivity_ViewBinding binding;
  final ProfessionListActivity activity;

  ProfessionListActivity_CommitClickListener(ProfessionListActivity_ViewBinding binding, ProfessionListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Shares the activity's single click entry point, so the commit action is told apart there by
    // the view.
    activity.onViewClicked(view);
  }
}
