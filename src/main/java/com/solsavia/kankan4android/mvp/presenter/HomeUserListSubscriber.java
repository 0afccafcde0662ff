/*
 * Shows the home user list from the server reply, or shows the server message when the reply
 * reports failure.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户列表
 */
class HomeUserListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<HomeUserListBesn>>> {
    final HomePresenter presenter;

    HomeUserListSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<List<HomeUserListBesn>> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<List<HomeUserListBesn>> baseResponse) {
        // The data is passed on exactly as it arrives, so an empty list goes to showUserList
        // unchanged and the view decides how to show it.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showUserList(baseResponse.getData());
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
