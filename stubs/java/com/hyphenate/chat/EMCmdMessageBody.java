// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMCmdMessageBody (a command
// message: an action name, delivered to EMMessageListener.onCmdMessageReceived).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:" + action;
    }
}
