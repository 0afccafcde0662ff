// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.EMConnectionListener. The in-memory
// EMClient reports onConnected when an account logs in, onDisconnected when EMClient.disconnect ends it.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
