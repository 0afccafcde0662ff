/*
 * Turns one login response from an Rx stream into a call on the view of the NameAndPassPresenter
 * it holds. onNext casts each item and hands it to handleLogin, which calls either showLogin or
 * showError. Stream errors are not handled here and go to the ErrorHandleSubscriber base built
 * with the given RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginNameAndPassSubscriber extends ErrorHandleSubscriber {
    final NameAndPassPresenter presenter;

    LoginNameAndPassSubscriber(NameAndPassPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a BaseResponse throws ClassCastException here, and the LoginBean
        // type argument is not checked at all.
        handleLogin((BaseResponse<LoginBean>) o);
    }

    public void handleLogin(BaseResponse<LoginBean> listBaseResponse) {
        // presenter.mRootView must be a LoginContract.View2, or either branch throws. A failed response
        // passes on only getMsg().
        if (listBaseResponse.isSuccess()) {
            presenter.mRootView.showLogin(listBaseResponse.getData());
        } else {
            presenter.mRootView.showError(listBaseResponse.getMsg());
        }
    }

}
