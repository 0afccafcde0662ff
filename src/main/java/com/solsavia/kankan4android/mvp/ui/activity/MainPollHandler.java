/*
 * Polls once a second for the moment to show the vague-location dialog. While MainActivity is not
 * the top activity, or rlGlide is visible, it posts message 1 to vagueLocationHandler after 1000
 * ms; once MainActivity is on top with rlGlide hidden, it shows the dialog only if homeFragment is
 * null, and posts nothing otherwise.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainPollHandler extends Handler {
  final MainActivity activity;

  MainPollHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);

      if (com.jess.arms.integration.AppManager.getAppManager().getTopActivity() instanceof MainActivity) {
          // A null rlGlide counts as hidden.
          if (activity.rlGlide != null && activity.rlGlide.getVisibility() == View.VISIBLE) {
              activity.vagueLocationHandler.sendEmptyMessageDelayed(1,1000);
          }else if (activity.homeFragment == null){
              activity.showVagueLocationDialog();
          }

      }else {
          activity.vagueLocationHandler.sendEmptyMessageDelayed(1,1000);
      }
  }
}
