/*
 * Download callback: onNext gets the result, updateProgress gets lengths; error and completion
 * default to nothing.
 */
package com.solsavia.kankan4android.app.utils.update.download.listener;

/**
 * 下载进度回调接口
 */
public abstract class HttpProgressOnNextListener<T> {

    public abstract void onNext(T t);

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }


    public abstract void updateProgress(long readLength, long countLength);

}
