/*
 * Turns an Rx stream of ResponseModel envelopes into two simpler hooks: onSuccess with the
 * unwrapped data, or onError with a code and message. Subclasses implement only those two; the Rx
 * callbacks here decide which one runs.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Observer常用的事件回调
 *
 */

public abstract class SubscriberCallBack<T> extends Subscriber<ResponseModel<T>> {

    @Override
    public void onNext(ResponseModel<T> model) {
        // Only exactly 200 counts as success; a reply with code 404 and desc "x" becomes
        // onError(404, "x") and its data is never read.
        if (model.code == 200) {
            onSuccess(model.data);
        } else {
            onError(model.code, model.desc);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every local failure reports code 0, so only the message tells whether it was HTTP,
        // parsing or connection.
        if (e instanceof HttpException) {     //   HTTP错误
            onError(0, "服务器错误，请检查！");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //   解析错误
            onError(0, "解析错误！");
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {   //   连接错误
            onError(0, "网络连接异常，请检查网络！");
        } else {    //   未知错误
            // Any other throwable passes its own message, which may be null.
            onError(0, e.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(int code, String msg);

}
