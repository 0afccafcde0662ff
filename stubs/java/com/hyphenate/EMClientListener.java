// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.EMClientListener (local data
// migration from SDK 2.x; the in-memory stand-in has nothing to migrate).
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
