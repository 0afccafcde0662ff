/*
 * Handler that applies MessageFragment view updates chosen by msg.what. Code 0 loads the bean's
 * list into the adapter, 1 shows or hides the unread badge, 2 refreshes the adapter, 3 passes
 * messageBean to updateKfCount, and any other code is ignored.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MessageFragmentHandler extends Handler {
  final MessageFragment fragment;

  MessageFragmentHandler(MessageFragment messageFragment) {
    fragment = messageFragment;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Any exception during an update is printed and swallowed, so a failed update does not
    // propagate out of handleMessage.
    try {
      switch (msg.what) {
        case 0:
          fragment.adapter.setNewData(fragment.messageBean.getList());
          break;
        case 1:
          // For example, an unreadCount of 5 shows the badge with the text "5"; a count of 0 or
          // less hides it with GONE.
          if (fragment.unreadCount > 0) {
            fragment.tvGreetSbCount.setVisibility(View.VISIBLE);
            fragment.tvGreetSbCount.setText(fragment.unreadCount + "");
          } else {
            fragment.tvGreetSbCount.setVisibility(View.GONE);
          }
          break;
        case 2:
          fragment.adapter.notifyDataSetChanged();
          break;
        case 3:
          fragment.updateKfCount(fragment.messageBean);
          break;
        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
