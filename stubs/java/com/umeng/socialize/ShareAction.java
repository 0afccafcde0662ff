// Stand-in for the Umeng share SDK: com.umeng.socialize.ShareAction. Sharing is an outside service
// (the platform apps), so share() hands what is shared to the platform's app (an ACTION_SEND to its
// package) and reports to the listener what happened: onStart and onResult for a platform and
// something to share (text or media), onError when either is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private static final String[] APPS = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.qzone", "com.sina.weibo"};
    private final Activity activity;
    private UMShareListener listener;
    private UMImage media;
    private String text;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        if (platform == null || (media == null && text == null)) {
            listener.onError(platform, new IllegalStateException(platform == null ? "no platform" : "nothing to share"));
            return;
        }
        listener.onStart(platform);
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(APPS[platform.ordinal()])
                .setType(media != null ? "image/jpeg" : "text/plain").putExtra(Intent.EXTRA_TEXT, text));
        listener.onResult(platform);
    }
}
