/*
 * Forwards a debounced click on the bound view to PhonePrefixActivity.onViewClicked, which takes
 * no argument, so the clicked view is not passed on.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class PhonePrefixClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PhonePrefixActivity_ViewBinding binding;
  final PhonePrefixActivity activity;

  PhonePrefixClickListener(PhonePrefixActivity_ViewBinding binding, PhonePrefixActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
