package com.solsavia.kankan4android.app.utils.chat;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hyphenate.EMConnectionListener;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

/**
 * Watches the chat connection for an activity. When the account is removed (207) or signed in
 * on another device (206), MainActivity is opened with the matching flag, where the user is told
 * and logged out; other disconnects are only logged.
 */
public class ChatConnectionListener implements EMConnectionListener {

    private static final String TAG = "ChatConnectionListener";

    private final Activity activity;

    public ChatConnectionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "chat connected");
    }

    @Override
    public void onDisconnected(final int error) {
        activity.runOnUiThread(() -> {
            if (error == 207) {
                openMain("account_removed");
            } else if (error == 206) {
                openMain("conflict");
            } else {
                Log.d(TAG, "chat disconnected: " + error);
            }
        });
    }

    private void openMain(String flag) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(flag, true);
        activity.startActivity(intent);
    }
}
