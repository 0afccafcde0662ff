package com.solsavia.kankan4android.app.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush (极光) helpers.
 */
public class JGUtils {

    /**
     * This device's JPush registration id.
     */
    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
