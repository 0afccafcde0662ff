/*
 * Click handler that closes normalUpdateDialog, marks the update as postponed and schedules
 * message 101 on eventHandler after one second.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class MainDelayedExitClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainDelayedExitClickListener(
		      MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(View view) {
	  activity.normalUpdateDialog.dismiss();
	  // Set before the message is queued, so whatever handles 101 already sees the flag.
	  activity.updatePostponed = true;
	  activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
  }
}
