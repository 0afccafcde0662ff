package com.solsavia.kankan4android.app.view.voice;

import com.hyphenate.chat.EMMessage;

/**
 * Define the settings
 */
public interface EaseSettingsProvider {
    /**
     * check if should notify the message
     */
    boolean isMsgNotifyAllowed(EMMessage message);

    /**
     * check if should play sound
     */
    boolean isMsgSoundAllowed(EMMessage message);

    /**
     * check if can vibration
     */
    boolean isMsgVibrateAllowed(EMMessage message);

    /**
     * check if the speaker should be used
     */
    boolean isSpeakerOpened();
}
