/*
 * Loads an image URL into an ImageView in one of three styles: plain, circular, or centre-cropped
 * with rounded corners. Each style uses the given placeholder and error drawables.
 */
package com.solsavia.kankan4android.mvp.dynamic.utila;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for the square: the placeholder shows while loading, the error image when the
 * URL is empty or fails.
 */
public class GlideUtils {

    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * circleCropTransform crops the image to a circle filling the view's smaller side.
     */
    public static void circleImage(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * Centre-cropped with corners rounded by 6dp.
     */
    public static void roundImage(ImageView imageView, String url, int placeholder, int error) {
        // Converts 6dp to pixels and truncates: density 3 gives 18 px, and density 2.75 gives 16
        // px (16.5 truncated).
        int radius = (int) (6 * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(placeholder).error(error))
                .into(imageView);
    }
}
