/*
 * Handles clicks on the dialog's download button. It builds a DownInfo for the URL held in the
 * OptionItem's title and points its save path into the activity's external cache directory. It
 * then either hands the existing file to ApkUtils.installAPk or starts the download. Progress and
 * completion are reported through a DownloadProgressListener, which holds this listener so it can
 * reach the button and the activity.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.DownInfo;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.DownState;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.HttpDownManager;
import com.solsavia.kankan4android.app.utils.update.version_update.utils.ApkUtils;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

import java.io.File;

class DownloadClickListener implements OnClickListener {
    final OptionItem updateBean;
    final Activity activity;
    final AnimDownloadProgressButton button;
    final MainPresenter presenter;

    DownloadClickListener(MainPresenter presenter, OptionItem updateBean, Activity activity, AnimDownloadProgressButton button) {
        this.updateBean = updateBean;
        this.activity = activity;
        this.button = button;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            // Only the anim_btn2 view reacts, and clicks on any other view do nothing here.
            case R.id.anim_btn2: {
                String url = updateBean.getTitle();
                DownInfo downInfo = new DownInfo(url);
                // Keeps the text after the last slash as the file name, e.g. "files/app-2.apk"
                // gives "app-2.apk". A URL with no slash gives lastIndexOf of -1, so the whole URL
                // becomes the name.
                String substring = url.substring(url.lastIndexOf("/") + 1, url.length());
                downInfo.setSavePath(new File(activity.getExternalCacheDir(), substring).getAbsolutePath());
                //设置下载状态
                downInfo.setState(DownState.START);

                //按钮显示"安装"时说明已下载完成,直接安装
                if (button.getCurrentText().equals("安装")) {
                    ApkUtils.installAPk(activity, new File(downInfo.getSavePath()));
                } else {
                    HttpDownManager.getInstance().startDown(downInfo, new DownloadProgressListener(this));
                }
            }
            break;
        }
    }
}
