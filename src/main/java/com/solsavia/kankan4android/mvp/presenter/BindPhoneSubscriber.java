/*
 * Receives a BaseResponse from an Rx stream and updates the BindPhonePresenter's view. Success
 * calls showLoading2 and failure shows the server message. Errors raised inside the stream go to
 * the RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BindPhoneSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final BindPhonePresenter presenter;

    BindPhoneSubscriber(BindPhonePresenter RegisterPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = RegisterPresenter;
    }

    @Override
    public void onNext(BaseResponse o) {
        handleResponse(o);
    }

    /**
     * The response body is never read here; only isSuccess and getMsg decide what the view sees.
     */
    public void handleResponse(BaseResponse value) {
        if (value.isSuccess()) {
            this.presenter.mRootView.showLoading2();
        } else {
            this.presenter.mRootView.showError(value.getMsg());
        }
    }
}
