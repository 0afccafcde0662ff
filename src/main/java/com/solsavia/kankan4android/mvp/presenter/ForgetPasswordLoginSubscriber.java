/*
 * Turns a login response for ForgetPasswordPresenter into a view update. On success it passes the
 * LoginBean payload to showLogin; on failure it passes the server message to showWarning.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ForgetPasswordLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginBean>> {
    final ForgetPasswordPresenter presenter;

    ForgetPasswordLoginSubscriber(ForgetPasswordPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Only successful emissions arrive here. Stream errors are handled by the
     * ErrorHandleSubscriber base, which passes them to the RxErrorHandler given in the
     * constructor.
     */
    @Override
    public void onNext(BaseResponse response) {
        this.handleLoginResponse(response);
    }

    /**
     * The branch depends only on isSuccess. The presenter's mRootView must still be set when the
     * response arrives; if it is null, the call throws NullPointerException.
     */
    public void handleLoginResponse(BaseResponse<LoginBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showLogin(response.getData());
        } else {
            this.presenter.mRootView.showWarning(response.getMsg());
        }

    }
}
