/*
 * Launches the package installer on an apk file through a view intent with the apk MIME type. The
 * Android version only decides how the file is turned into a URI.
 */
package com.solsavia.kankan4android.app.utils.update.version_update.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ApkUtils {

    /**
     * Opens the system installer for the downloaded apk; from Android 7 the file is handed over
     * through the app's FileProvider (authority com.solsavia.kankan4android.fileProvider).
     */
    public static void installAPk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from any Context, including one that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.solsavia.kankan4android.fileProvider", apkFile);
            // The installer can open the content URI only through this temporary read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below Android 7 a plain file URI still works, while from 7 on passing one to another
            // app throws FileUriExposedException.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
