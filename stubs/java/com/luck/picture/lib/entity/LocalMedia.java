// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked file. The
// stand-in neither crops nor compresses, so a file has only its original path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Never compressed by the stand-in. */
    public boolean isCompressed() {
        return false;
    }

    /** No compressed copy is made, so there is no compressed path. */
    public String getCompressPath() {
        return null;
    }
}
