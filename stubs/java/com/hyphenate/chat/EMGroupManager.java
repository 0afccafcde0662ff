// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMGroupManager. The app has no
// group chats, so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
