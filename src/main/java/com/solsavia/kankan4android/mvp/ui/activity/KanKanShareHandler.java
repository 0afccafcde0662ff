/*
 * Captures the share layout as a bitmap, compresses it, wraps it as a Umeng image that uses the
 * same bitmap as its thumbnail, and opens the share dialog.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.bitmap.BitmapUtils;
import com.solsavia.kankan4android.app.utils.umeng.UmengShareUtils;
import com.umeng.socialize.media.UMImage;

class KanKanShareHandler extends Handler {
  final KanKanShareActivity activity;

  KanKanShareHandler(KanKanShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // This runs on every message, whatever its what code, so each message sent here triggers a new
    // capture.
    Bitmap bmp = Utils.compressImage(BitmapUtils.captureView(activity.rlShare));
    UMImage image = new UMImage(activity, bmp);
    UMImage thumb = new UMImage(activity, bmp);
    image.setThumb(thumb);
    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
    image.compressFormat = Bitmap.CompressFormat.JPEG;
    // msg.what is passed unchanged as the dialog's last argument, so the sender picks that value
    // for each message.
    UmengShareUtils.showShareImageDialog(activity, image, bmp, msg.what);
  }
}
