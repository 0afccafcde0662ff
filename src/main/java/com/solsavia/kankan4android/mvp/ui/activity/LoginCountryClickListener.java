/*
 * Debounced click handler for the country view, attached by LoginActivity_ViewBinding; doClick
 * forwards the clicked view to LoginActivity.onViewClicked, which handles it by id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCountryClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginCountryClickListener(LoginActivity_ViewBinding binding,
      LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
