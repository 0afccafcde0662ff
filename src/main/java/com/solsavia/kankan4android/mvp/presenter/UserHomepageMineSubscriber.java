/*
 * Handles a reply carrying a MineBean for UserHomepagePresenter. On success the data goes to the
 * view's showMine. On failure the response message goes to showMessage. Stream errors go to the
 * RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserHomepageMineSubscriber extends ErrorHandleSubscriber<Object> {
    final UserHomepagePresenter presenter;

    UserHomepageMineSubscriber(UserHomepagePresenter userHomepagePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = userHomepagePresenter;
    }

    @Override
    public void onNext(Object obj) {
        // The cast through raw BaseResponse is not checked for the MineBean type, so the stream
        // must emit a BaseResponse.
        handleResponse((BaseResponse<MineBean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<MineBean> response) {
        if (response.isSuccess()) {
            // The data is forwarded with no null check.
            presenter.mRootView.showMine(response.getData());
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
