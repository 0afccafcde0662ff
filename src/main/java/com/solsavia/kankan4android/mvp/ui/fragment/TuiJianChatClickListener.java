/*
 * Opens a chat with a recommended user and closes the dialog the button sits in. The user's
 * identity is captured when the listener is created.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;

class TuiJianChatClickListener implements View.OnClickListener {
  final TuiJianFragment fragment;
  final int userId;
  final String nickName, icon, hxUserName;
  final Dialog dialog;


  TuiJianChatClickListener(TuiJianFragment fragment,
                           int userId, String nickName, String icon, String hxUserName, Dialog dialog){
    this.fragment = fragment;
    this.userId = userId;
    this.nickName = nickName;
    this.icon = icon;
    this.hxUserName = hxUserName;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
    intent.putExtra("from", 4);
    intent.putExtra("userId", userId);
    intent.putExtra("nickName", nickName);
    intent.putExtra("icon", icon);
    intent.putExtra("hxUserName", hxUserName);
    // The three -1 extras fill the chat screen's count and position fields with a value that is
    // not a valid list position.
    intent.putExtra("hellowMessageCount", -1);
    intent.putExtra("basePosition", -1);
    intent.putExtra("position", -1);
    // Request code 963 lets the fragment match the chat result in its result callback.
    fragment.startActivityForResult(intent, 963);
    dialog.dismiss();
  }
}
