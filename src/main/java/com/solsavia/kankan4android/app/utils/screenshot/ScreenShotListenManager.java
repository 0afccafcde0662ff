/*
 * Registers content observers on the internal and external image stores. Each change triggers a
 * query for the newest picture. That picture is reported to the listener when it was added since
 * listening began, within the last 10 seconds, has a screenshot-like path and differs from the
 * last one reported. startListen must come before any report, and stopListen unregisters both
 * observers. The observers run on the main looper through the shared handler, so the query and the
 * callback happen on the main thread.
 */
package com.solsavia.kankan4android.app.utils.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Notices screenshots taken while listening: a picture added to the media store after
 * startListen, within the last 10 seconds, whose path names it a screenshot.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    /**
     * Matched as substrings of the lower-cased path, so a folder name alone such as Screenshots/
     * is enough.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private long startListenTime;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * Guards against repeated change notifications for the same picture, which would otherwise
     * report it more than once.
     */
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        this.context = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        startListenTime = System.currentTimeMillis();
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // notifyForDescendants true makes changes to single image rows trigger the observer, not
        // only changes to the table URI.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    /**
     * Looks at the newest picture of the store that changed.
     */
    private void handleMediaChange(Uri contentUri) {
        // Sorted newest first so that moveToFirst lands on the most recent picture.
        try (Cursor cursor = context.getContentResolver().query(contentUri,
                new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, so it is scaled to milliseconds.
            long dateAdded = cursor.getLong(1) * 1000;
            // The 1000 ms slack covers the truncation to whole seconds: when listening starts at
            // 5,000,500 ms, a picture stored at 5,000 s gives 5,000,000, which is still ≥
            // 4,999,500.
            if (dateAdded >= startListenTime - 1000 && System.currentTimeMillis() - dateAdded < 10 * 1000
                    && isScreenShotPath(path) && !path.equals(lastPath)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShot(path);
                }
            }
        }
    }

    private static boolean isScreenShotPath(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            handleMediaChange(contentUri);
        }
    }
}
