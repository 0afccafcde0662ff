/*
 * Button listener doing the same as MainDialogCancelListener for any button index i: schedules
 * message 101 after one second, dismisses the dialog and sets downloadCancelled so a running
 * download stops after its current chunk.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.DialogInterface;

class MainDialogPositiveListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  MainDialogPositiveListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
	  activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
	  dialogInterface.dismiss();
	  activity.downloadCancelled = true;
  }
}
