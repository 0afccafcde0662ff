// Stand-in for the banner library (com.youth.banner.loader.ImageLoader), not served: puts one
// banner image into its view. The project's loaders override either form of displayImage; the
// banner calls the View form, which hands an ImageView to the ImageView form.
package com.youth.banner.loader;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public void displayImage(Context context, Object path, View view) {
        displayImage(context, path, (ImageView) view);
    }

    /** Without an override, the path is shown as a URI. */
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse(String.valueOf(path)));
    }
}
