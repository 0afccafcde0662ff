/*
 * Click handler that asks the activity to show its update confirm dialog and then dismisses
 * wifiUpdateDialog.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class MainDismissClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainDismissClickListener(
		      MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(View view) {
	  activity.showUpdateConfirmDialog();

	  activity.wifiUpdateDialog.dismiss();
  }
}
