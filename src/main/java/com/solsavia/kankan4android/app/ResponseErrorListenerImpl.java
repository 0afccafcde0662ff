package com.solsavia.kankan4android.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Shows the error of a failed request as a toast. When the server refuses the token (HTTP 401: it
 * is missing, or the account logged in elsewhere), it also posts the "outup" event, on which
 * MainActivity clears the session and goes back to the login screen.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    static final int TOKEN_INVALID = 401;

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg;
        if (t instanceof HttpException && ((HttpException) t).code() == TOKEN_INVALID) {
            msg = "登录已失效，请重新登录";
            EventBus.getDefault().post(msg, "outup");
        } else if (t instanceof HttpException) {
            msg = "服务器错误，请检查！";
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            msg = "解析错误！";
        } else if (t instanceof ConnectException
                || t instanceof SocketTimeoutException
                || t instanceof UnknownHostException) {
            msg = "网络连接异常，请检查网络！";
        } else {
            msg = t.getMessage();
        }
        ArmsUtils.makeText(context, msg);
    }
}
