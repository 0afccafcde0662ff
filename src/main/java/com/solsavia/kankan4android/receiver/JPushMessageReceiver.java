package com.solsavia.kankan4android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

/**
 * MainActivity registers this on the local broadcast manager for MESSAGE_RECEIVED_ACTION: a JPush
 * custom message relayed with its "message" text and "extras" JSON, which is logged.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MainActivity.MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
            String message = intent.getStringExtra(KEY_MESSAGE);
            String extras = intent.getStringExtra(KEY_EXTRAS);
            Log.i("JPushMessageReceiver", "message: " + message + (extras == null ? "" : ", extras: " + extras));
        }
    }
}
