/*
 * Turns the download status codes into UI on the update progress dialog. Code 1 refreshes the bar
 * and size text, 2 closes the dialog and installs, 0 and 3 close it with a failure toast, and 0, 3
 * and 4 schedule message 101 on eventHandler after one second. The codes match those
 * MainApkDownloadRunnable sends, and its fields are read here on the handler's thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MainUpdateHandler extends Handler {
  final MainActivity activity;

  MainUpdateHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
      switch (msg.what) {
          case 0:
              // Code 0: no APK path, so nothing was downloaded.
              activity.updateProgressDialog.dismiss();
              Toast.makeText(activity,"无法下载安装文件",Toast.LENGTH_SHORT).show();
              activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
              break;
          case 1:
              activity.updateProgressBar.setProgress(activity.downloadProgress);
              // Shows text such as 2.50MB/5.00MB from the strings the download thread formats.
              activity.updateProgressText.setText(activity.downloadedSize+"/"+activity.totalSize);
              break;
          case 2:
              activity.updateProgressDialog.dismiss();
              activity.installApk();
              break;
          case 3:
              // Code 3: malformed URL or I/O failure during the download.
              activity.updateProgressDialog.dismiss();
              Toast.makeText(activity,"获取下载安装文件失败，请检查网络",Toast.LENGTH_SHORT).show();
              activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
              break;
          case 4:
              activity.eventHandler.sendEmptyMessageDelayed(101, 1000);
              break;
          default:
              break;
      }
  }
}
