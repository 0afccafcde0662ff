/*
 * Forwards clicks on a bound view of MoodSearchLocationActivity to its onViewClicked with the
 * clicked view, so the activity can tell which view fired; the debouncing base class drops rapid
 * repeat clicks.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class MoodSearchLocationClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MoodSearchLocationActivity_ViewBinding binding;
  final MoodSearchLocationActivity activity;

  MoodSearchLocationClickListener(MoodSearchLocationActivity_ViewBinding binding, MoodSearchLocationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
