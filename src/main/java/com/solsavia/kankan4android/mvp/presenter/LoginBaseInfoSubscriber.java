/*
 * Routes a BaseResponse carrying a LoginBean to PerfectUserInfoPresenter's view: success passes
 * the bean to showLogin, and any other response shows its message through showMessage. Errors from
 * the stream itself are handled by the RxErrorHandler given to the parent class.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginBaseInfoSubscriber extends ErrorHandleSubscriber {
    final PerfectUserInfoPresenter presenter;

    LoginBaseInfoSubscriber(PerfectUserInfoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<LoginBean>) (BaseResponse) obj);
    }

    /**
     * isSuccess alone picks the branch, so a successful response with a null payload still reaches
     * showLogin.
     */
    public void handleResponse(BaseResponse<LoginBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showLogin(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
