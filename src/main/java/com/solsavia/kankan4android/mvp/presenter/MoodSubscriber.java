/*
 * Passes the mood from a successful reply to the view's showMood.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 心情展示
 */
class MoodSubscriber extends ErrorHandleSubscriber<BaseResponse<MoodBean>> {
    final HomePresenter presenter;

    MoodSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<MoodBean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<MoodBean> baseResponse) {
        // A failed reply is dropped silently: no message is shown and the current mood display
        // does not change. Errors in the stream go to the error handler instead.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showMood(baseResponse.getData());
        }
    }
}
