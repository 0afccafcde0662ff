// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.util.EMLog, writing to Android's log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
