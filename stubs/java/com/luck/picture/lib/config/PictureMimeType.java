// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): the kind of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
