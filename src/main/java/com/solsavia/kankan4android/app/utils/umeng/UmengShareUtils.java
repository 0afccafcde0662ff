/*
 * Builds a Umeng share action for an image and sends it to one social platform chosen by an int
 * code. showShareImageDialog attaches the shared listener and the image, then share maps the code
 * to a SHARE_MEDIA value and fires the action. The hosting activity must forward its
 * onActivityResult here so the Umeng SDK can finish the share flow after the platform app returns.
 */
package com.solsavia.kankan4android.app.utils.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UmengShareUtils {

    public static final int SHARE_WEIXIN = 0x01;
    public static final int SHARE_WEIXIN_CIRCLE = 0x02;
    public static final int SHARE_QQ = 0x03;
    public static final int SHARE_QZONE = 0x04;
    public static final int SHARE_SINA = 0x05;

    /**
     * One listener instance is attached to every share action; all four handlers are empty, so
     * start, success, error and cancel produce no reaction.
     */
    static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    public static void showShareImageDialog(Activity activity, UMImage image, Bitmap thumb, int type) {
        // The action is bound to the given activity, which the SDK uses to launch the platform's
        // share screen.
        ShareAction action = new ShareAction(activity).setCallback(shareListener).withMedia(image);
        share(action, type);
    }

    private static void share(ShareAction action, int shareType) {
        // A type outside 1 to 5 matches no case, so nothing is shared and no error is raised; for
        // example type 3 selects QQ.
        switch (shareType) {
            case SHARE_WEIXIN://微信
                action.setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case SHARE_WEIXIN_CIRCLE://微信朋友圈
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
            case SHARE_QQ://QQ
                action.setPlatform(SHARE_MEDIA.QQ).share();
                break;
            case SHARE_QZONE://QQ空间
                action.setPlatform(SHARE_MEDIA.QZONE).share();
                break;
            case SHARE_SINA://微博
                action.setPlatform(SHARE_MEDIA.SINA).share();
                break;
        }
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Hands the result straight to the SDK instance obtained for this context.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
