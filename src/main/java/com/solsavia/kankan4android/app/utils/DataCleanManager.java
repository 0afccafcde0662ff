/*
 * Measures and empties the app's internal and external cache folders for the settings screen.
 * getTotalCacheSize2 sums both trees with the recursive getFolderSize and turns the byte count
 * into a KB, MB or GB label with getFormatSize. clearAllCache walks the same two folders with the
 * recursive deleteDir. A folder that is null or missing counts as empty.
 */
package com.solsavia.kankan4android.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size for the settings screen, and clearing it.
 */
public class DataCleanManager {

    /**
     * Size of the internal and external cache folders, e.g. "0.0KB" when empty or "1.25MB".
     */
    public static String getTotalCacheSize2(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing file adds 0, so an unavailable external cache does not break the
        // total.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder cannot be read, and such a folder adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The child is emptied first because File.delete fails on a folder that still has
                // entries.
                deleteDir(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        // Worked example: 1,310,720 bytes is 1280 KB, which is not below 1024, so it becomes 1.25
        // MB and reads "1.25MB". Anything under 1 MiB is shown in KB with one decimal.
        double kilo = size / 1024;
        if (kilo < 1024) {
            return new BigDecimal(kilo).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mega = kilo / 1024;
        if (mega < 1024) {
            return new BigDecimal(mega).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double giga = mega / 1024;
        return new BigDecimal(giga).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
