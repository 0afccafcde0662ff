// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.EMMultiDeviceListener (events from
// other devices of the same account; the in-memory stand-in has only this device).
package com.hyphenate;

import java.util.List;

public interface EMMultiDeviceListener {
    void onContactEvent(int event, String target, String ext);

    void onGroupEvent(int event, String target, List<String> usernames);
}
