package com.solsavia.kankan4android.app.chat;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * Starts the chat client once for the application, and holds its new-message notifier.
 */
public class EaseUI {

    private static EaseUI instance;

    private boolean sdkInited;
    private EaseNotifier notifier;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Later calls do nothing.
     */
    public synchronized void init(Context context, EMOptions options) {
        if (sdkInited) {
            return;
        }
        EMClient.getInstance().init(context.getApplicationContext(), options);
        notifier = new EaseNotifier();
        sdkInited = true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
