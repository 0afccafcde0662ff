/*
 * Handles one reply to an UpdateUserInfoPresenter request. If the response succeeds and its
 * Boolean data is true, it calls hideLoadingPhoto on the presenter's view. Otherwise it shows the
 * response message. Stream errors go to the RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoDoneSubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;

    UpdateUserInfoDoneSubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
    }

    /**
     * The stream must emit a BaseResponse, because the value is cast through the raw type before
     * it is handled.
     */
    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<Boolean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<Boolean> response) {
        // Whenever isSuccess() is true, getData() must not be null, since booleanValue() is called
        // on it. If the data is false, the response is treated as a failure and its message is
        // shown.
        if (response.isSuccess() && response.getData().booleanValue()) {
            presenter.mRootView.hideLoadingPhoto();
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
