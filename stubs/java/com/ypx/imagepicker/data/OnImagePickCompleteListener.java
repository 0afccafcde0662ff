// Stand-in for YImagePicker (com.ypx.imagepicker.data.OnImagePickCompleteListener), not served:
// told the files the user picked.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
