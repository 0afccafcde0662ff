/*
 * Holds the full names of the app's custom permissions for three push-message channels, kept
 * together as string constants.
 */
package com.solsavia.kankan4android;

public final class Permissions {

    public static final class PushPermissions {
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.solsavia.kankan4android.permission.MIPUSH_RECEIVE";
        public static final String JPUSH_MESSAGE_PERMISSION = "com.solsavia.kankan4android.permission.JPUSH_MESSAGE";
        public static final String C2D_MESSAGE_PERMISSION = "com.solsavia.kankan4android.permission.C2D_MESSAGE";
    }

}
