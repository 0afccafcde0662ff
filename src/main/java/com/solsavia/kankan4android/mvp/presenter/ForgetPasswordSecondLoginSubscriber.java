/*
 * Handles the response of a later step in the forgotten-password flow of ForgetPasswordPresenter.
 * A successful BaseResponse hands its LoginBean data to the view's showRegister; an unsuccessful
 * one hands the message to showMessage2.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ForgetPasswordSecondLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    final ForgetPasswordPresenter presenter;

    ForgetPasswordSecondLoginSubscriber(ForgetPasswordPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Reached only for emitted values. Errors raised in the stream go through the
     * ErrorHandleSubscriber base to the RxErrorHandler supplied at construction.
     */
    @Override
    public void onNext(BaseResponse response) {
        this.handleLoginResponse(response);
    }

    /**
     * Only isSuccess picks the branch. The presenter's mRootView must be non-null when the
     * response arrives, otherwise a NullPointerException is thrown.
     */
    public void handleLoginResponse(BaseResponse<LoginBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showRegister(response.getData());
        } else {
            this.presenter.mRootView.showMessage2(response.getMsg());
        }

    }
}
