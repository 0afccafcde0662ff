/*
 * DialogPlus click handler for the upgrade dialog: tv_later_on only dismisses it, tv_open starts
 * SettingActivity and then dismisses it, and any other view id leaves the dialog open.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

class MainUpgradeDialogClickListener implements OnClickListener {
  final MainActivity activity;

  MainUpgradeDialogClickListener(
          MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(DialogPlus dialog, View view) {
      switch (view.getId()) {
          case R.id.tv_later_on:
              dialog.dismiss();
              break;
          // Dismissed after the start call, so the dialog closes whether or not the user returns
          // to this screen.
          case R.id.tv_open:
              Intent intent = new Intent(activity, SettingActivity.class);
              activity.startActivity(intent);
              dialog.dismiss();
              break;
          default:
              break;
      }
  }
}
