/*
 * Refreshes the hello list adapter with the activity's current list whenever a message with what
 * equal to 0 arrives, and it ignores any other code.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

class HelloListHandler extends Handler {
  final HelloListActivity activity;

  HelloListHandler(HelloListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (msg.what == 0) {
      activity.adapter.setNewData(activity.helloList);
    }
  }
}
