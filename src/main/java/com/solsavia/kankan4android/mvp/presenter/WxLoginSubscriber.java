package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
    * 微信登录回调
    */
class WxLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    final LoginActivityPresenter presenter;

    WxLoginSubscriber(LoginActivityPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginBean> value) {
        onWxLoginResult(value);
    }

    public void onWxLoginResult(BaseResponse<LoginBean> baseResponse) {
        // Cleared before branching, so both success and failure reset the flag. Only onNext
        // reaches this line, so a stream error leaves the flag unchanged.
        SPUtils.getInstance().put("wx_login", false);
        // Success hands the LoginBean to onCodeLoginSuccess. Failure shows only the server
        // message.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.onCodeLoginSuccess(baseResponse.getData());
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
