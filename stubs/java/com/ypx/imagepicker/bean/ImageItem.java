// Stand-in for YImagePicker (com.ypx.imagepicker.bean.ImageItem), not served: one picked file.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in does not crop, so there is no cropped copy. */
    public String getCropUrl() {
        return null;
    }
}
