/*
 * Finishes the hello list activity when its back control is clicked, and it applies no debouncing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class HelloListBackClickListener implements View.OnClickListener {
  final HelloListActivity activity;

  HelloListBackClickListener(HelloListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
