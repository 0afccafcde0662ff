/*
 * Holds the version-check endpoint path and the key for the APK download URL.
 */
package com.solsavia.kankan4android.app.utils.update.version_update.utils;

public class Constants {


    /**
     * 版本更新接口
     */
    public static final String UPDATE_URL = "version.json";

    /**
     * apk下载地址key
     */
    public static final String APK_DOWNLOAD_URL = "downloadUrl";
}
