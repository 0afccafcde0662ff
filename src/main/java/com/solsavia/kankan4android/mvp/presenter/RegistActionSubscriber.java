/*
 * Turns the BaseResponse of a send-code request into one of two callbacks on the registration
 * view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegistActionSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final RegistPresenter presenter;

    /**
     * The presenter is read when a response arrives, to reach mRootView. Stream errors go to
     * errorHandler through the base class.
     */
    RegistActionSubscriber(RegistPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        this.handleVoidResponse(response);
    }

    /**
     * Only isSuccess() decides the branch. The failure callback receives getMsg() as its reason,
     * and no data is read in either branch.
     */
    public void handleVoidResponse(BaseResponse response) {
        if(response.isSuccess()) {
            this.presenter.mRootView.onSendCodeSuccess();
        } else {
            this.presenter.mRootView.onSendCodeFailed(response.getMsg());
        }

    }
}
