/*
 * Handles the picker's cancel button by writing an info log only, and it changes nothing on the
 * activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.util.Log;
import android.view.View;

class GenderAndBirthdayCancelClickListener implements View.OnClickListener {
  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayCancelClickListener(GenderAndBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Log.i("pvTime", "onCancelClickListener");
  }
}
