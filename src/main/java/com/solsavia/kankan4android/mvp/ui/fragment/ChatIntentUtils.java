package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;

/**
 * Opens the chat with a user who was just matched, with the extras ChatActivity reads for a
 * chat started outside a list (from 4, no row positions).
 */
class ChatIntentUtils {

    static void startChatActivity(Context context, int userId, String nickName, String icon, String hxUserName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("from", 4);
        intent.putExtra("userId", userId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("icon", icon);
        intent.putExtra("hxUserName", hxUserName);
        intent.putExtra("hellowMessageCount", -1);
        intent.putExtra("basePosition", -1);
        intent.putExtra("position", -1);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
