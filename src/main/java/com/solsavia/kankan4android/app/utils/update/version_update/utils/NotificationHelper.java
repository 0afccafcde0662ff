/*
 * Downloads an APK into the external cache while showing its progress in a status-bar
 * notification, then opens the installer when the file is saved. The constructor prepares a
 * builder and, on Android O and later, a silent low-importance channel. showNotification posts a
 * connecting notification and hands the URL to HttpDownManager, whose listener rewrites the same
 * notification as the percentage changes and cancels it on finish or error. updateProgress and
 * getNofity form a separate path that posts a progress notification from a fresh builder under the
 * same id.
 */
package com.solsavia.kankan4android.app.utils.update.version_update.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.DownInfo;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.DownState;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.HttpDownManager;
import com.solsavia.kankan4android.app.utils.update.download.listener.HttpProgressOnNextListener;

import java.io.File;

public class NotificationHelper {
    Context mContext;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder mBuilder;
    /**
     * Last percentage shown; because it starts at 0, a first reading of 0% posts nothing.
     */
    int oldProgress = 0;
    /**
     * Every post from this class uses this id, so each one replaces the previous notification.
     */
    private static final int NOTIFICATION_ID = 0;
    private static String CHANNEL_ID = "kankan_app_update";

    public NotificationHelper(Context mContext) {
        this.mContext = mContext;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             mBuilder = new NotificationCompat.Builder(this.mContext, CHANNEL_ID);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW);
            mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
            mBuilder.setChannelId(CHANNEL_ID);

            /**设置通知指示灯*/
            notificationChannel.enableLights(true);
           /**桌面launcher消息红点*/
            notificationChannel.setShowBadge(true);
            /**关闭震动*/
            notificationChannel.enableVibration(false);
            //关闭提示音
            notificationChannel.setSound(null, null);

            // The channel must be registered before any notify on O and later, or posts to it are
            // not shown.
            mNotificationManager.createNotificationChannel(notificationChannel);
        } else {
            mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        }
    }

    private void setUpNotification() {
        // Ongoing keeps the connecting notification from being swiped away until progress updates
        // replace its flags.
        mBuilder.setContentTitle("开始下载")
                .setContentText("正在连接服务器")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getApplicationContext().getResources(),
                        R.mipmap.ic_launcher))
                .setOngoing(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

    }

    public void showNotification(String message, String url) {
        // The connecting notification is posted first, then the download starts.
        setUpNotification();
        downLoadFile(url);
    }

    private void downLoadFile(String url) {
        DownInfo downInfo = new DownInfo(url);
        // Name is the text after the last slash, e.g. ".../files/app-2.apk" gives "app-2.apk"; a
        // URL with no slash gives the whole URL, and any query string stays in the name.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        downInfo.setSavePath(new File(mContext.getExternalCacheDir(), fileName).getAbsolutePath());
        downInfo.setState(DownState.START);
        // 下载apk，完成后弹出安装
        HttpDownManager.getInstance().startDown(downInfo, new HttpProgressOnNextListener<DownInfo>() {

            @Override
            public void onNext(DownInfo dDownInfo) {

                // The progress notification is removed before the installer opens.
                mNotificationManager.cancel(NOTIFICATION_ID);

                ApkUtils.installAPk(mContext, new File(dDownInfo.getSavePath()));//弹出安装窗口
            }

            @Override
            public void onComplete() {
                mNotificationManager.cancel(NOTIFICATION_ID);
            }

            @Override
            public void updateProgress(long readLength, long countLength) {
                // Example: 512000 of 2048000 bytes gives 25; a countLength of 0 throws
                // ArithmeticException from the long division.
                int percent = (int) (readLength * 100 / countLength);
                // Posting only on a changed percentage limits notify calls to about 101 per
                // download.
                if (percent != oldProgress) {
                    if (mBuilder != null) {
                        mBuilder.setContentTitle("正在下载：" + "知欢新版本")
                                .setContentText(percent + "%")
                                .setProgress(100, percent, false)
                                .setWhen(System.currentTimeMillis());
                        Notification notification = mBuilder.build();
                        // Assignment replaces all flags, dropping the ongoing flag, so progress
                        // posts become dismissible and alert only once.
                        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
                        mNotificationManager.notify(NOTIFICATION_ID, notification);
                    }

                }
                oldProgress = percent;

            }

            @Override
            public void onError(Throwable e) {
                mNotificationManager.cancel(NOTIFICATION_ID);
                Toast.makeText(mContext, "知欢新版本下载出错", Toast.LENGTH_SHORT).show();

            }
        });

    }

    public void updateProgress(int progress) {

        // Progress is formatted into the resource string, and a new builder is made on each call
        // instead of reusing mBuilder.
        String message = mContext.getString(R.string.android_auto_update_download_progress, progress);
        // Wraps an empty Intent under request code 0; FLAG_UPDATE_CURRENT reuses the same
        // PendingIntent on each call.
        PendingIntent pendingintent = PendingIntent.getActivity(this.mContext, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = getNofity(message);

        // 当前进度
        builder.setProgress(100, progress, false);

        builder.setContentIntent(pendingintent);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());

    }


    /**
     * High priority matters only before Android O; from O onward the channel's low importance
     * applies.
     */
    private NotificationCompat.Builder getNofity(String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext.getApplicationContext(), CHANNEL_ID)
                .setTicker(mContext.getString(R.string.android_auto_update_notify_ticker))
                .setContentTitle("版本更新")
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        return builder;
    }
}
