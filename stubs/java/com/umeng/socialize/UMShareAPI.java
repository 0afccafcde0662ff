// Stand-in for the Umeng share SDK: com.umeng.socialize.UMShareAPI. The stand-in ShareAction reports
// its result at once, so no result comes back through the activity.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
