// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMVoiceMessageBody.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    /**
     * The SDK body exposes this through getLength(); this stub does not.
     */
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    @Override
    public String toString() {
        return "voice:" + length + "s";
    }
}
