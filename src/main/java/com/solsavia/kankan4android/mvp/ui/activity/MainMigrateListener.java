/*
 * EMClientListener that shows a long toast saying whether the 2.x to 3.x migration succeeded and,
 * only on success, calls updateUiOnMainThread on MainActivity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.widget.Toast;

import com.hyphenate.EMClientListener;

class MainMigrateListener implements EMClientListener {
  final MainActivity activity;

  MainMigrateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onMigrate2x(boolean isSuccess) {
    Toast.makeText(activity,
          "onUpgradeFrom  2.x to 3.x " + (isSuccess ? "success" : "fail"), Toast.LENGTH_LONG).show();
      if (isSuccess) {
          activity.updateUiOnMainThread();
      }
  }
}
