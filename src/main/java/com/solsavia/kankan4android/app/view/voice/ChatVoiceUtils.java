/*
 * Holds one process-wide EaseSettingsProvider behind a lazily created singleton, plus a static map
 * keyed by Key that any class can read or write.
 */
package com.solsavia.kankan4android.app.view.voice;

import com.solsavia.kankan4android.app.utils.chat.Key;

import java.util.HashMap;
import java.util.Map;

public class ChatVoiceUtils {
    private EaseSettingsProvider settingsProvider;
    public static Map<Key, Object> valueCache = new HashMap();
    private static ChatVoiceUtils instance = null;

    /**
     * Synchronized so that concurrent first calls create just one instance; getSettingsProvider
     * returns null until setSettingsProvider has run.
     */
    public synchronized static ChatVoiceUtils getInstance() {
        if (instance == null) {
            instance = new ChatVoiceUtils();
        }
        return instance;
    }
    public void setSettingsProvider(EaseSettingsProvider settingsProvider){
        this.settingsProvider = settingsProvider;
    }
    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }
}
