/*
 * Hands each debounced click on a bound view of the about screen over to the activity's shared
 * handler.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutKKUserAgreementClickListener extends DebouncingOnClickListener {
  final AboutKKActivity_ViewBinding binding;

  final AboutKKActivity activity;

  AboutKKUserAgreementClickListener(AboutKKActivity_ViewBinding binding, AboutKKActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks that the debouncing base class drops never reach this call, and accepted clicks pass
    // the clicked view on unchanged.
    this.activity.onViewClicked(view);
  }
}
