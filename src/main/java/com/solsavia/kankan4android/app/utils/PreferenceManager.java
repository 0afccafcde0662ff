/*
 * Keeps the chat settings in the "chat_settings" preferences file behind one shared instance. init
 * creates that instance from the application context, and getInstance throws until init has run.
 * The class offers only readers, and each returns true when its key has never been written.
 */
package com.solsavia.kankan4android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings: new-message notification, its sound and its vibration, and the speaker.
 * Each is on until set otherwise.
 */
public class PreferenceManager {

    private static final String FILE_NAME = "chat_settings";
    private static final String KEY_NOTIFICATION = "shared_key_setting_notification";
    private static final String KEY_SOUND = "shared_key_setting_sound";
    private static final String KEY_VIBRATE = "shared_key_setting_vibrate";
    private static final String KEY_SPEAKER = "shared_key_setting_speaker";

    private static PreferenceManager instance;

    private final SharedPreferences sp;

    private PreferenceManager(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // The application context is taken from the caller's context, so the static instance does
        // not hold on to an activity. Each call to init replaces the instance.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    /**
     * init must have run first.
     */
    public static PreferenceManager getInstance() {
        // A missing init fails here with a clear message, not later with a null pointer.
        if (instance == null) {
            throw new IllegalStateException("PreferenceManager.init(context) was not called");
        }
        return instance;
    }

    public boolean getSettingMsgNotification() {
        // The true default makes notifications on for a user who has never changed this setting.
        return sp.getBoolean(KEY_NOTIFICATION, true);
    }

    public boolean getSettingMsgSound() {
        return sp.getBoolean(KEY_SOUND, true);
    }

    public boolean getSettingMsgVibrate() {
        return sp.getBoolean(KEY_VIBRATE, true);
    }

    public boolean getSettingMsgSpeaker() {
        return sp.getBoolean(KEY_SPEAKER, true);
    }
}
