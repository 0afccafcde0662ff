/*
 * Sends debounced clicks from a second bound view of the invitation code screen into the
 * activity's onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationCodeSecondClickListener extends DebouncingOnClickListener {
  final InvitationCodeActivity_ViewBinding binding;

  final InvitationCodeActivity activity;

  InvitationCodeSecondClickListener(
      InvitationCodeActivity_ViewBinding binding,
      InvitationCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passes through as received, and only clicks that the debouncing base class lets
    // through make this call.
    this.activity.onViewClicked(view);
  }
}
