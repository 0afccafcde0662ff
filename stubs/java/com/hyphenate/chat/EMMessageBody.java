// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMMessageBody, the base of the
// message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
