package com.solsavia.kankan4android.app.utils;

import android.os.Build;

/**
 * What the device says about itself, sent with the location and written to the log.
 */
public class DeviceUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The product (model code) name.
     */
    public static String getTem_Model() {
        return Build.PRODUCT;
    }

    /**
     * The OS build number shown to the user.
     */
    public static String getTem_Release() {
        return Build.DISPLAY;
    }
}
