package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenter's root view must implement LoginContract2.View2, or the casts below throw
 * ClassCastException.
 */
class LoginDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    final LoginActivityPresenter presenter;

    LoginDetailSubscriber(LoginActivityPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginBean> value) {
        onLoginDetailResult(value);
    }

    public void onLoginDetailResult(BaseResponse<LoginBean> baseResponse) {
        // Differs from LoginResultSubscriber only on success, which calls onRegisterSuccess
        // instead of onLoginSuccess.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.onRegisterSuccess(baseResponse.getData());
        } else {
            presenter.mRootView.onRegisterFailed(baseResponse.getMsg());
        }
    }
}
