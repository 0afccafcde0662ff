/*
 * Handles one reply to an UpdateUserInfoPresenter request. A successful response whose Boolean
 * data is true calls showLoadingPhoto on the view. Anything else shows the response message.
 * Stream errors go to the RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoSuccessSubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;

    UpdateUserInfoSuccessSubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
    }

    @Override
    public void onNext(Object obj) {
        // The stream must emit a BaseResponse for this cast to succeed.
        handleResponse((BaseResponse<Boolean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<Boolean> response) {
        // Whenever isSuccess() is true, getData() must not be null, because booleanValue() is
        // called on it. If the data is false, the message is shown even though the response
        // succeeded.
        if (response.isSuccess() && response.getData().booleanValue()) {
            presenter.mRootView.showLoadingPhoto();
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
