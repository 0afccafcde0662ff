// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMOptions, the client options
// the app reads back.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private EMPushConfig pushConfig;
    private boolean autodownloadThumbnail = true;

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }
}
