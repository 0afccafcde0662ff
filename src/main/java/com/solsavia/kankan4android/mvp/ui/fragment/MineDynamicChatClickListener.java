/*
 * Click handler that holds one user's id, nickname, icon and chat user name, plus the dialog that
 * showed them. A click starts ChatActivity for a result with these values as extras, then closes
 * that dialog.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;

class MineDynamicChatClickListener implements View.OnClickListener {
  final MineDynamicFragment fragment;
  final int userId;
  final String nickName;
  final String icon;
  final String hxUserName;
  final Dialog dialog2;

  MineDynamicChatClickListener(MineDynamicFragment mineDynamicFragment, int userId, String nickName, String icon, String hxUserName, Dialog dialog) {
    fragment = mineDynamicFragment;
    this.userId = userId;
    this.nickName = nickName;
    this.icon = icon;
    this.hxUserName = hxUserName;
    dialog2 = dialog;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
    intent.putExtra("from", 4);
    intent.putExtra("userId", userId);
    intent.putExtra("nickName", nickName);
    intent.putExtra("icon", icon);
    intent.putExtra("hxUserName", hxUserName);
    // Uses from 4 and request code 963 like HomeUserDialogListener, but passes -1 for the greeting
    // count and for both positions.
    intent.putExtra("hellowMessageCount", -1);
    intent.putExtra("basePosition", -1);
    intent.putExtra("position", -1);
    fragment.startActivityForResult(intent, 963);
    // The dialog is dismissed only after the activity launch has been requested.
    dialog2.dismiss();
  }
}
