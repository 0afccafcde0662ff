/*
 * Passes a yes or no reply from LabelSelectPresenter's request to its view. On success onVerified
 * is called; otherwise the server message is shown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LabelBooleanSubscriber extends ErrorHandleSubscriber<Object> {
    final LabelSelectPresenter presenter;

    LabelBooleanSubscriber(LabelSelectPresenter labelSelectPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = labelSelectPresenter;
    }

    @Override
    public void onNext(Object obj) {
        handleBooleanResponse((BaseResponse) obj);
    }

    public void handleBooleanResponse(BaseResponse<Boolean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // Always passes true, because this branch runs only when isSuccess() is true. The
            // Boolean payload itself is never read.
            this.presenter.mRootView.onVerified(baseResponse.isSuccess());
            return;
        }
        this.presenter.mRootView.showMessage(baseResponse.getMsg());
    }
}
