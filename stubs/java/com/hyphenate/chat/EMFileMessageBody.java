// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMFileMessageBody, the base of
// the bodies that carry a file: a local path and the URL it is (or was) served from.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private String localUrl;
    private String remoteUrl;

    EMFileMessageBody(File localFile) {
        this.localUrl = localFile == null ? null : localFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
