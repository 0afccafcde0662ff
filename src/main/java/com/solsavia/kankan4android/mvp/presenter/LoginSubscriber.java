package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Uses the raw BaseResponse, so no payload type is checked. Only isSuccess and getMsg are read.
 */
class LoginSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final LoginActivityPresenter presenter;

    LoginSubscriber(LoginActivityPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse value) {
        onLoginVoidResult(value);
    }

    public void onLoginVoidResult(BaseResponse response) {
        // Success calls onLogout on the view. Failure shows the server message through showError.
        if (response.isSuccess()) {
            presenter.mRootView.onLogout();
        } else {
            presenter.mRootView.showError(response.getMsg());
        }
    }
}
