/*
 * Keeps the splash screen up for about one second, then opens the main screen if the saved token
 * string is non-empty, or the login screen otherwise, and closes the splash activity. When the
 * chat client reports a login, it loads conversations and groups first, and their load time counts
 * toward the one-second wait.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.hyphenate.chat.EMClient;

class SplashLaunchTask implements Runnable {
  final SplashActivity activity;

  SplashLaunchTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (ChatUtil.isLoggedIn()) {
      long start = System.currentTimeMillis();

      // 加载所有会话到内存
      EMClient.getInstance().chatManager().loadAllConversations();
      // 加载所有群到内存
      EMClient.getInstance().groupManager().loadAllGroups();

      // Only the remainder of 1000 ms is slept. A 300 ms load sleeps 700 ms, and a load of 1000 ms
      // or more skips the sleep.
      long costTime = System.currentTimeMillis() - start;
      // wait
      if (1000 - costTime > 0) {
        // Thread.sleep blocks whichever thread runs this task. An interrupt ends the wait early,
        // and navigation still follows.
        try {
          Thread.sleep(1000 - costTime);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
      if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        activity.launchActivity(new Intent(activity, MainActivity.class));
      } else {
        activity.launchActivity(new Intent(activity, LoginActivity.class));
      }
      activity.killMyself();
    } else {
      // Not logged in to chat: the task waits a fixed full second with no loading.
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        activity.launchActivity(new Intent(activity, MainActivity.class));
      } else {
        activity.launchActivity(new Intent(activity, LoginActivity.class));
      }

      activity.killMyself();
    }
  }
}
