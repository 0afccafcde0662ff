/*
 * Shows the message of any BaseResponse as a short toast, using DanMuPresenter's application
 * context. It does this whether the request succeeded or not, and since the type is the raw
 * BaseResponse, no payload is read.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MessageToastSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final DanMuPresenter presenter;
    MessageToastSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        showToast(baseResponse);
    }

    public void showToast(BaseResponse baseResponse) {
        // Needs presenter.application to be injected by the time a response arrives.
        Toast.makeText(presenter.application, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
