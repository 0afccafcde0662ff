// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMImageMessageBody.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    @Override
    public String toString() {
        return "image:" + (getRemoteUrl() != null ? getRemoteUrl() : getLocalUrl());
    }
}
