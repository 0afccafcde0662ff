/*
 * Passes the reply to a phone-binding request to BindPhonePresenter's view: a successful response
 * hands its LoginBean to showLogin, any other response shows its message through showMessage.
 * Errors raised by the stream itself go to the RxErrorHandler given to the parent class.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BindPhoneSubscriber2 extends ErrorHandleSubscriber {
    final BindPhonePresenter presenter;

    BindPhoneSubscriber2(BindPhonePresenter bindPhonePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = bindPhonePresenter;
    }

    @Override
    public void onNext(Object obj) {
        // Only the cast to the raw BaseResponse is checked at run time; the LoginBean type
        // argument is not.
        handleResponse((BaseResponse<LoginBean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<LoginBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showLogin(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
