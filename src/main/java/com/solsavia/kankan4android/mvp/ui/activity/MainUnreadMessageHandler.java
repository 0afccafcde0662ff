/*
 * Handler that, on message 1, shows ivMessageSport when ChatUtil reports any unread messages and
 * hides it otherwise; other message codes change nothing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solsavia.kankan4android.app.utils.chat.ChatUtil;

class MainUnreadMessageHandler extends Handler {

  final MainActivity activity;

  MainUnreadMessageHandler(MainActivity activity) {
    this.activity = activity;
  }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                //获取消息总数
                if (ChatUtil.getUnreadMsgCountTotal() > 0) {
                    activity.ivMessageSport.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the hidden marker takes no layout space.
                    activity.ivMessageSport.setVisibility(View.GONE);
                }
                break;
        }
    }
}
