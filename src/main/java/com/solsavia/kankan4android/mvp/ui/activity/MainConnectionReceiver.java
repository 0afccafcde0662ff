/*
 * Broadcast receiver that calls MainActivity.requestRefresh for every intent it gets, without
 * checking the intent's action or extras, so which broadcasts trigger a refresh depends only on
 * how it is registered.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainConnectionReceiver extends BroadcastReceiver {
  final MainActivity activity;

  MainConnectionReceiver(MainActivity activity) {
      this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
	  activity.requestRefresh();
      // Nothing below changes the result, since every case only breaks.
      switch (activity.selectedTab) {
          case 0:
              break;
          case 1:

              break;
          case 2:


              break;
          case 3:

              break;
          case 4:

              break;
          case 5:

              break;
          default:
              break;
      }
  }
}
