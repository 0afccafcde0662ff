/*
 * Subscriber for requests whose boolean reply is not needed: onNext passes the reply to
 * handleResponse, which does nothing with it.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 忽略结果
 */
class BooleanEmptySubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final HomePresenter presenter;

    BooleanEmptySubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        // Errors still go to the given RxErrorHandler through the superclass, even though replies
        // are ignored.
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<Boolean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<Boolean> baseResponse) {
    }
}
