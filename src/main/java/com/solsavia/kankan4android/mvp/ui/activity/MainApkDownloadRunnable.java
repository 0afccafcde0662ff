/*
 * Downloads the update APK for MainActivity on a worker thread and reports through empty messages
 * on activity.eventHandler. Paths under kankan/Update on external storage are built from
 * updateInfo's subtitle; an existing APK is installed at once, otherwise downloadUrl is streamed
 * into a .tmp file that is renamed to the .apk only at the end. It sends 0 when there is no APK
 * path, 1 after each chunk, 2 after a successful rename and 3 on a malformed URL or an I/O error.
 * Setting downloadCancelled on the activity ends the loop after the current chunk.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

class MainApkDownloadRunnable implements Runnable {
  final MainActivity activity;

  MainApkDownloadRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
	  try {
          // Both names share the subtitle so the temp and final files pair up; subtitle 1.2 gives
          // kankan_1.2.apk and kankan_1.2.tmp.
          String apkName = "kankan_"+ activity.updateInfo.getSubtitle() +".apk";
          String tmpApk = "kankan_"+ activity.updateInfo.getSubtitle() +".tmp";
          //判断SD卡存在并可用
          if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
              //获取SD卡绝对路径
              String fileRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
              //创建下载地址全路径
              activity.versionUrl = fileRoot+"/kankan/Update/";
              File filePath = new File(activity.versionUrl);
              // If the folder cannot be made, the FileOutputStream below throws and the catch
              // sends message 3.
              if (!filePath.exists()) {
                  filePath.mkdirs();
              }
              // These paths are set only when storage is mounted; otherwise the activity keeps
              // whatever values it already held.
              activity.apkFilePath = activity.versionUrl+apkName;
              activity.accountCache = activity.versionUrl + tmpApk;
          }

          // With no APK path the else branch sends message 0 and nothing is downloaded.
          if (activity.apkFilePath != null && activity.apkFilePath != "") {
              File file = new File(activity.apkFilePath);
              // Only a finished rename produces this name, so a partial download is never
              // installed here.
              if (file.exists()) {
                  activity.updateProgressDialog.dismiss();
                  activity.installApk();
                  return;
              }

              File tmpFile = new File(activity.accountCache);
              // Opened before the connection so the finally below closes it on every path; without
              // append mode it truncates any leftover .tmp.
              FileOutputStream fos = new FileOutputStream(tmpFile);
              HttpURLConnection conn = null;
              InputStream is = null;
              try {
              URL url = new URL(activity.downloadUrl);
              conn = (HttpURLConnection) url.openConnection();
              conn.setRequestMethod("GET");
              conn.connect();
              // Returns -1 when the server gives no length, and the size and percentage below are
              // then computed from -1.
              int length = conn.getContentLength();
              is = conn.getInputStream();
              DecimalFormat df = new DecimalFormat("0.00");
              // A length of 5,242,880 bytes gives 5.00MB.
              activity.totalSize = df.format((float) length / 1024 / 1024) + "MB";
              int count = 0;
              byte[] buf = new byte[1024];

              // The cancel flag is checked after each chunk, so cancelling stops without a rename,
              // and the partial .tmp is overwritten next time.
              do {
                  // read returns -1 at end of stream, which the else branch treats as completion.
                  int numRead = is.read(buf);
                  count += numRead;
                  activity.downloadedSize = df.format((float) count / 1024 / 1024) + "MB";
                  // Halfway through a 5,242,880-byte file, count 2,621,440 gives (int)(0.5 × 100)
                  // = 50.
                  activity.downloadProgress = (int) (((float) count / length) * 100);
                  // 更新下载进度
                  activity.eventHandler.sendEmptyMessage(1);
                  if (numRead > 0) {
                      fos.write(buf, 0, numRead);
                  } else {
                      // Renaming only at the end means the .apk either exists complete or not at
                      // all; if the rename fails, no message is sent.
                      boolean fullSuccess = tmpFile.renameTo(file);
                      if (fullSuccess) {
                          activity.eventHandler.sendEmptyMessage(2);
                      }

                      break;
                  }
              } while (!activity.downloadCancelled);

              } finally {
                  // The nested finally still closes the stream and disconnects if fos.close
                  // throws.
                  try {
                      fos.close();
                  } finally {
                      if (is != null) {
                          is.close();
                      }
                      if (conn != null) {
                          conn.disconnect();
                      }
                  }
              }
          }else{
              activity.eventHandler.sendEmptyMessage(0);
          }
	  } catch (MalformedURLException e) {
          // Both failure types send the same message 3, so the handler cannot tell them apart.
          activity.eventHandler.sendEmptyMessage(3);
          e.printStackTrace();
      } catch (IOException e) {
          activity.eventHandler.sendEmptyMessage(3);
          e.printStackTrace();
      }
  }
}
