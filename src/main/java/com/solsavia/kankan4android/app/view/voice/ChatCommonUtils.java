/*
 * Reports whether external storage is currently mounted, by comparing its state string with
 * MEDIA_MOUNTED.
 */
package com.solsavia.kankan4android.app.view.voice;

import android.os.Environment;

public class ChatCommonUtils {


    /**
     * check if sdcard exist
     */
    public static boolean isSdcardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }




}
