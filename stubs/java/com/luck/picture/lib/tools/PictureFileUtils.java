// Stand-in for PictureSelector (com.luck.picture.lib.tools.PictureFileUtils): where picked and
// taken pictures are kept.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static String getDiskCacheDir(Context context) {
        return context.getCacheDir().getPath();
    }
}
