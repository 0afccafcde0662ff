// Stand-in for the Umeng common SDK: com.umeng.commonsdk.UMConfigure. Umeng's statistics and push
// are outside services that don't run here, so there is nothing to set up.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
