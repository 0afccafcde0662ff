/*
 * Cancel listener that schedules message 101 after one second, dismisses the dialog and sets
 * downloadCancelled, which MainApkDownloadRunnable checks after each chunk to stop downloading.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.DialogInterface;

class MainDialogCancelListener implements DialogInterface.OnCancelListener {
  final MainActivity activity;

  MainDialogCancelListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
	  activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
	  dialogInterface.dismiss();
	  activity.downloadCancelled = true;
  }
}
