/*
 * Runnable that calls MainActivity.requestRefresh when run, the same call MainConnectionReceiver
 * makes, so a refresh can be posted to a handler or thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

class MainRefreshRunnable implements Runnable {
  final MainActivity activity;

  MainRefreshRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
	  activity.requestRefresh();
      // Each case only breaks, so the refresh call above is the whole effect.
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
