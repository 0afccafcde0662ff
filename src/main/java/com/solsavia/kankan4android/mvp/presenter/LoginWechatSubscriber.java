/*
 * Handles one login response from the stream: it sets the "wx_login" preference to false, then
 * sends the LoginBean to onInfoLoaded on success or the server message to showMessage otherwise.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginWechatSubscriber
        extends ErrorHandleSubscriber<Object> {


    final LoginPresenter presenter;

    LoginWechatSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Raw cast: an item that is not a BaseResponse throws ClassCastException, and the
        // LoginBean type goes unchecked.
        handleLogin((BaseResponse) o);
    }

    void handleLogin(BaseResponse<LoginBean> response) {
        // Runs before the success check, so the flag is false after every response, failed ones
        // too.
        SPUtils.getInstance().put("wx_login",false);//不是微信登录的
        if (response.isSuccess())
            presenter.mRootView.onInfoLoaded(response.getData());
        else
            presenter.mRootView.showMessage(response.getMsg());

    }


}
