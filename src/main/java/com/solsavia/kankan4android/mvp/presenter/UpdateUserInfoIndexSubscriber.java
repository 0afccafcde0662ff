/*
 * Handles the reply to an UpdateUserInfoPresenter request that is tied to a photo slot. On success
 * the view is told to show the index given at construction, and the response data is never read.
 * On failure the response message is shown. Stream errors go to the RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoIndexSubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;
    /**
     * This index is fixed when the subscriber is created, so each request needs its own instance.
     */
    final int index;

    UpdateUserInfoIndexSubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler, int i) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
        this.index = i;
    }

    @Override
    public void onNext(Object obj) {
        // The cast assumes the stream emits a BaseResponse.
        handleResponse((BaseResponse) obj);
    }

    public void handleResponse(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView.showPhotoPosition(index);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
