/*
 * Loads a GIF into an ImageView through Glide and sets it to play exactly one pass. When that pass
 * ends, or when loading fails, the result goes to the listener through a main-thread Handler.
 * Reports are queued on that handler, so removeCallbacksAndMessages discards any not yet run. The
 * listener is read only when a report runs, so setting it to null also silences pending ones.
 */
package com.solsavia.kankan4android.mvp.dynamic.utila;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.Animatable2Compat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Plays a GIF (the like animation) once in an ImageView and tells the listener when it has
 * finished, with its frame count, or that it could not be loaded. The source is a URL or a
 * drawable resource id written as digits.
 */
public class GifLoader {

    public interface OnLoadListener {
        void onFinished(int gifFrameSize);

        void onError(String message);
    }

    /**
     * Bound to the main looper so listener callbacks always run on the UI thread, whatever thread
     * Glide reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadListener listener;

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the reports not delivered yet.
     */
    public void removeCallbacksAndMessages() {
        handler.removeCallbacksAndMessages(null);
    }

    public void loadImage(String source, ImageView imageView) {
        // A digits-only source such as "123" becomes an Integer resource id, and anything else
        // stays a String. The isEmpty test is needed because isDigitsOnly accepts an empty string,
        // which Integer.valueOf would reject.
        Object model = TextUtils.isDigitsOnly(source) && !source.isEmpty() ? (Object) Integer.valueOf(source) : source;
        Glide.with(imageView).asGif().load(model).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                        boolean isFirstResource) {
                // Glide may pass a null exception, so a fixed message stands in for that case.
                final String message = e == null ? "load failed" : e.getMessage();
                handler.post(() -> {
                    if (listener != null) {
                        listener.onError(message);
                    }
                });
                // Returning false lets Glide go on and apply its own failure handling to the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // One loop means onAnimationEnd fires after a single pass; without it the GIF
                // could keep looping and the finish report would never come.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // The frame count is read when the animation ends and captured, so the
                        // posted report carries it even if the drawable changes later.
                        final int frames = resource.getFrameCount();
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onFinished(frames);
                            }
                        });
                    }
                });
                // Returning false leaves Glide to put the drawable into the ImageView and start
                // it.
                return false;
            }
        }).into(imageView);
    }
}
