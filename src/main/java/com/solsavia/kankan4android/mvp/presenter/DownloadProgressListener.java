/*
 * Reflects an HttpDownManager download on the owner's progress button. Progress switches the
 * button to state 1 and shows a percentage. Completion resets it to state 0, labels it "安装" and
 * hands the saved file to ApkUtils.installAPk. An error resets it to state 0 labelled "下载失败".
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.utils.update.download.httpdownload.DownInfo;
import com.solsavia.kankan4android.app.utils.update.download.listener.HttpProgressOnNextListener;
import com.solsavia.kankan4android.app.utils.update.version_update.utils.ApkUtils;

import java.io.File;

class DownloadProgressListener extends HttpProgressOnNextListener<DownInfo> {

    final DownloadClickListener owner;

    DownloadProgressListener(DownloadClickListener downloadClickListener) {
        this.owner = downloadClickListener;
    }

    @Override
    public void onNext(DownInfo downInfo) {
        handleDownloaded(downInfo);
    }

    void handleDownloaded(DownInfo downInfo) {
        owner.button.setState(0);
        // With this label set, the next click in DownloadClickListener takes the install branch
        // instead of downloading again.
        owner.button.setCurrentText("安装");
        ApkUtils.installAPk(owner.activity, new File(downInfo.getSavePath()));
    }

    /**
     * 更新下载进度
     */
    @Override
    public void updateProgress(long readLength, long countLength) {
        owner.button.setState(1);
        // Long arithmetic gives a whole, truncated percent: 512 of 2048 bytes gives 25.
        owner.button.setProgressText("下载中", readLength * 100 / countLength);
    }

    //处理出错
    @Override
    public void onError(Throwable e) {
        owner.button.setState(0);
        owner.button.setCurrentText("下载失败");
    }
}
