/*
 * Relays a debounced click to the NameAndPassActivity it was built with.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class NameAndPassFinishClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NameAndPassActivity_ViewBinding binding;
  final NameAndPassActivity activity;

  NameAndPassFinishClickListener(NameAndPassActivity_ViewBinding binding, NameAndPassActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Until the main thread runs the guard's re-arm task, no bound view's click reaches this method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
