package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
    * 密码登录
    */
class LoginPassSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    /**
     * The presenter's root view must implement AccountContract2.View2, or the casts below throw
     * ClassCastException.
     */
    final LoginPassPresenter presenter;

    LoginPassSubscriber(LoginPassPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginBean> value) {
        onPassLoginResult(value);
    }

    /**
     * Success hands the LoginBean to onLoginLoaded. Failure passes only the server message to
     * onLoadFailed.
     */
    public void onPassLoginResult(BaseResponse<LoginBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.mRootView.onLoginLoaded(baseResponse.getData());
        } else {
            presenter.mRootView.onLoadFailed(baseResponse.getMsg());
        }
    }
}
