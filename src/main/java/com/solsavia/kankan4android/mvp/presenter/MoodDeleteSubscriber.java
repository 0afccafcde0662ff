/*
 * Reports the result of a mood delete request to the view, with a fixed text on success or the
 * server message on failure.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 删除心情
 */
class MoodDeleteSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final HomePresenter presenter;

    MoodDeleteSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // Only the success path hides the progress indicator. On failure the server message is
        // shown and the progress state is left as it was.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.hideProgress();
            presenter.mRootView.showMessage("心情删除成功");
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
