/*
 * Handler bound to the looper of the thread that creates it, used to update ChatActivity's UI.
 * Message 1 reveals the bottom bar, message 2 refreshes the chat list, and other codes are
 * ignored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ChatHandler extends Handler {
    final ChatActivity activity;

    ChatHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.llBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                // The last item is at size minus one, so with 5 messages the list scrolls to
                // position 4. When isBlocked is set, only that last row is announced as inserted;
                // otherwise the whole adapter is rebound.
                if (activity.ek_bar.k()) {
                    activity.blacklistRecycler.scrollToPosition(activity.adapter.getData().size() - 1);
                }

                if (activity.isBlocked) {
                    activity.adapter.notifyItemInserted(activity.adapter.getData().size() - 1);
                    activity.blacklistRecycler.scrollToPosition(activity.adapter.getData().size() - 1);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
