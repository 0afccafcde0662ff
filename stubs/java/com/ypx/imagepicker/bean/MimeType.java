// Stand-in for YImagePicker (com.ypx.imagepicker.bean.MimeType), not served: the kinds of file
// the picker offers.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), MPEG("video/mpeg");

    public final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
