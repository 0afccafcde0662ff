/*
 * Subscriber for requests typed as a raw BaseResponse whose reply is ignored. Only errors, which
 * the superclass routes to the given handler, have any effect.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 忽略结果
 */
class EmptySubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final HomePresenter presenter;

    EmptySubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse obj) {
        handleResponse(obj);
    }

    /**
     * Replies reach this point whether they report success or failure, and none of them has any
     * effect.
     */
    public void handleResponse(BaseResponse baseResponse) {
    }
}
