package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 心情发送成功
 */
class HomeMoodSendSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final HomePresenter presenter;

    HomeMoodSendSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // On success presenter.dialog must be non-null, because dismiss() is called on it first.
        // initHomeData then reloads the moods. A failure leaves the dialog and the moods untouched.
        if (baseResponse.isSuccess()) {
            presenter.dialog.dismiss();

            presenter.mRootView.showMessage("心情发送成功");
            presenter.initHomeData();
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
