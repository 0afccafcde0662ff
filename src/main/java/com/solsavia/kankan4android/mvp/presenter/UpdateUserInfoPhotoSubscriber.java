/*
 * Handles a reply carrying a MineBean.PhotoListBean. On success that data goes straight to the
 * view's showPhotoList. On failure the response message is shown. Stream errors go to the
 * RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoPhotoSubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;

    UpdateUserInfoPhotoSubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
    }

    @Override
    public void onNext(Object obj) {
        // The cast through raw BaseResponse is not checked for the PhotoListBean type, so a
        // mismatched payload surfaces only where the data is used.
        handleAvatarResult((BaseResponse<MineBean.PhotoListBean>) (BaseResponse) obj);
    }

    public void handleAvatarResult(BaseResponse<MineBean.PhotoListBean> response) {
        if (response.isSuccess()) {
            // The data is passed on without a null check, so the view receives whatever the
            // response holds.
            presenter.mRootView.showPhotoList(response.getData());
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
