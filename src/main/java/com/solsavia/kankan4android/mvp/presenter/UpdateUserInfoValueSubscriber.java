/*
 * Handles the reply to an UpdateUserInfoPresenter request for one photo slot. On success it passes
 * the response's String data, together with the index given at construction, to showPhotoDelete.
 * On failure it shows the response message. Stream errors go to the RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoValueSubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;
    /**
     * The slot index is fixed per instance, so each request needs its own subscriber.
     */
    final int index;

    UpdateUserInfoValueSubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler, int i) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
        this.index = i;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<String>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<String> response) {
        if (response.isSuccess()) {
            // The String data is passed on without any check, so it may be null.
            presenter.mRootView.showPhotoDelete(response.getData(), index);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
