/*
 * Click handler that closes normalUpdateDialog and then asks the activity to show its download
 * dialog.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

class MainDismissAndRefreshClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainDismissAndRefreshClickListener(
		  MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(View view) {
	  activity.normalUpdateDialog.dismiss();
	  activity.showDownloadDialog();
  }
}
