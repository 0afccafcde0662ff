/*
 * Delivers a list of DialogUserPageBean from a TuiJianPresenter request to the view, or the server
 * message when the request fails.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TuiJianListSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final TuiJianPresenter presenter;

    TuiJianListSubscriber(TuiJianPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse<List<DialogUserPageBean>> baseResponse) {
        if (baseResponse.isSuccess()) {
            // getData is passed on unchecked, so whatever the reply holds, including null, goes to
            // showUserList.
            presenter.mRootView.showUserList(baseResponse.getData());
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
