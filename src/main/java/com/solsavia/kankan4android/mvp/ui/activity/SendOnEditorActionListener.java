/*
 * Lets the keyboard's Done or Send action send the chat text through ChatActivity.sendTextMessage.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SendOnEditorActionListener implements TextView.OnEditorActionListener {

  final ChatActivity activity;

  SendOnEditorActionListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
      activity.sendTextMessage();
      // Returning true consumes the action; other action ids return false, so the default handling
      // still applies.
      return true;
    }
    return false;
  }
}
