package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles a LoginBean response. The presenter's root view must implement LoginContract2.View2, or
 * the casts below throw ClassCastException.
 */
class LoginResultSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    final LoginActivityPresenter presenter;

    LoginResultSubscriber(LoginActivityPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginBean> value) {
        onLoginResult(value);
    }

    public void onLoginResult(BaseResponse<LoginBean> baseResponse) {
        // Success passes the LoginBean to onLoginSuccess. Failure goes to onRegisterFailed, the
        // same failure path LoginDetailSubscriber uses.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.onLoginSuccess(baseResponse.getData());
        } else {
            presenter.mRootView.onRegisterFailed(baseResponse.getMsg());
        }
    }
}
