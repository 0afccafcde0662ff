/*
 * Reacts to a plain BaseResponse for ForgetPasswordPresenter. On success it calls showLoading3 on
 * the view, ignoring any payload; on failure it shows the response message through showError.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ForgetPasswordSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final ForgetPasswordPresenter presenter;

    ForgetPasswordSubscriber(ForgetPasswordPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Stream errors bypass this method; the ErrorHandleSubscriber base routes them to the given
     * RxErrorHandler.
     */
    @Override
    public void onNext(BaseResponse response) {
        this.handleResponse(response);
    }

    /**
     * Success uses no data from the response, only the flag.
     */
    public void handleResponse(BaseResponse response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showLoading3();
        } else {
            this.presenter.mRootView.showError(response.getMsg());
        }

    }
}
