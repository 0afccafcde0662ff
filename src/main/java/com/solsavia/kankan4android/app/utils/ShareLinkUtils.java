/*
 * Each public method picks one Umeng platform and hands on to share. share builds a ShareAction
 * from the combined text and the icon image, then starts it. The callback turns the outcome into
 * true for a result and false for an error or a cancel. post sends that value under the tag held
 * in the static AppConstants.shareType, which a screen sets before it shares, and posts nothing
 * when no tag is set.
 */
package com.solsavia.kankan4android.app.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.solsavia.kankan4android.app.AppConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.simple.eventbus.EventBus;

/**
 * Shares a profile card (avatar, nickname and signature) to one platform through Umeng. The
 * outcome is posted on the event bus as a boolean under AppConstants.shareType, when a screen has
 * set that tag.
 */
public class ShareLinkUtils {

    /**
     * WeChat friends.
     */
    public static void openShare(Activity activity, String icon, String title, String text) {
        share(activity, SHARE_MEDIA.WEIXIN, icon, title, text);
    }

    /**
     * WeChat moments.
     */
    public static void OpenWxPyqShare(Activity activity, String icon, String title, String text) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, icon, title, text);
    }

    public static void openShareToQQ(Activity activity, String icon, String title, String text) {
        share(activity, SHARE_MEDIA.QQ, icon, title, text);
    }

    public static void openShareToQzone(Activity activity, String icon, String title, String text) {
        share(activity, SHARE_MEDIA.QZONE, icon, title, text);
    }

    /**
     * Sina Weibo.
     */
    public static void OpenWbShare(Activity activity, String icon, String title, String text) {
        share(activity, SHARE_MEDIA.SINA, icon, title, text);
    }

    private static void share(Activity activity, SHARE_MEDIA platform, String icon, String title, String text) {
        // Worked example: title "Ann" and text "hi" give "Ann：hi" with a full-width colon; an
        // empty or null text gives just "Ann".
        String content = TextUtils.isEmpty(text) ? title : title + "：" + text;
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(content)
                .withMedia(new UMImage(activity, icon))
                .setCallback(new UMShareListener() {
                    // Nothing is posted when the share starts, only when it ends.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        post(true);
                    }

                    // Error and cancel both post false, so a receiver cannot tell them apart.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        post(false);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        post(false);
                    }
                })
                .share();
    }

    private static void post(boolean success) {
        // shareType is read when the callback fires, not when the share starts, so the result goes
        // to whatever tag is set at that moment.
        if (!TextUtils.isEmpty(AppConstants.shareType)) {
            // Only subscribers registered under this tag for a boolean receive the outcome.
            EventBus.getDefault().post(success, AppConstants.shareType);
        }
    }
}
