/*
 * Click handler that schedules message 101 on the activity's eventHandler one second later and
 * dismisses wifiUpdateDialog.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class MainCloseClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainCloseClickListener(
		      MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(View view) {
	  activity.eventHandler.sendEmptyMessageDelayed(101, 1000);

	  activity.wifiUpdateDialog.dismiss();
  }
}
