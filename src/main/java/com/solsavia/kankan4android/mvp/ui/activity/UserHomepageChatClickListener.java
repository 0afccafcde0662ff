/*
 * Click handler for a dialog button. It opens the chat screen for one user with request code 963,
 * then dismisses the dialog it was built with.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class UserHomepageChatClickListener implements View.OnClickListener {
  final UserHomepageActivity activity;

  final int userId;

  final String nickName;

  final String icon;

  final String hxUserName;

  final Dialog dialog;

  UserHomepageChatClickListener(UserHomepageActivity activity, int userId,
      String nickName, String icon, String hxUserName, Dialog dialog) {
    this.activity = activity;
    this.userId = userId;
    this.nickName = nickName;
    this.icon = icon;
    this.hxUserName = hxUserName;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, ChatActivity.class);
    // The extras carry the target user's id, nickname, icon and chat username captured at
    // construction. from is fixed at 4, and the message count and both position extras are fixed
    // at -1.
    intent.putExtra("from", 4);
    intent.putExtra("userId", userId);
    intent.putExtra("nickName", nickName);
    intent.putExtra("icon", icon);
    intent.putExtra("hxUserName", hxUserName);
    intent.putExtra("hellowMessageCount", -1);
    intent.putExtra("basePosition", -1);
    intent.putExtra("position", -1);
    activity.startActivityForResult(intent, 963);
    dialog.dismiss();
  }
}
