// Stand-in for Huawei push (the HMS push client, not served): a plain stand-in that only logs; it asks
// for no push token.
package com.solsavia.kankan4android.app;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

/**
 * Huawei push. Its token is only asked for on Huawei/Honor devices; the HMS client library is not
 * part of this build, so there the chat push keeps using its other channels.
 */
public class HMSPushHelper {

    private static final String TAG = "HMSPushHelper";

    private static final HMSPushHelper instance = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return instance;
    }

    public void getHMSToken(Activity activity) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) {
            Log.d(TAG, "HMS push is not available in this build, no token for " + activity.getPackageName());
        }
    }
}
