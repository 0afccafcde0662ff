/*
 * Routes clicks on the commit view to PersonalizedSignatureActivity.onViewClicked, passing the
 * view so the shared handler can tell commit from back; the base class debounces repeat clicks.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class PersonalizedSignatureCommitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PersonalizedSignatureActivity_ViewBinding binding;
  final PersonalizedSignatureActivity activity;

  PersonalizedSignatureCommitClickListener(PersonalizedSignatureActivity_ViewBinding binding, PersonalizedSignatureActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
