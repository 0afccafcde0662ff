/*
 * Watches a TuiJianPresenter request whose reply carries only a flag. The view is told only on
 * failure, by showing the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TuiJianBooleanSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final TuiJianPresenter presenter;

    TuiJianBooleanSubscriber(TuiJianPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse<Boolean> baseResponse) {
        // A successful reply leads to no view call at all, and its Boolean payload is not read.
        if (!baseResponse.isSuccess()) {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
