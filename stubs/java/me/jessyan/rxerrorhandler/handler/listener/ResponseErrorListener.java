// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): handler.listener.ResponseErrorListener,
// what the app implements to show errors.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
