package com.solsavia.kankan4android.app.utils;

import android.content.res.Resources;

public class BarUtils {

    /**
     * The status bar height in pixels, 0 when the system has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
