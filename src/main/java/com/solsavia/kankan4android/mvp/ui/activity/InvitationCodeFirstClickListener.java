/*
 * Hands debounced clicks from the first bound view of the invitation code screen to the activity's
 * shared handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationCodeFirstClickListener extends DebouncingOnClickListener {
  final InvitationCodeActivity_ViewBinding binding;

  final InvitationCodeActivity activity;

  InvitationCodeFirstClickListener(
      InvitationCodeActivity_ViewBinding binding,
      InvitationCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks that debouncing drops never reach here, and accepted ones forward the clicked view to
    // the activity unchanged.
    this.activity.onViewClicked(view);
  }
}
