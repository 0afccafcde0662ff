/*
 * Handles the reply to an UpdateUserInfoPresenter request. When the response succeeds and its
 * Boolean data is true, it passes the key given at construction to showPhotoUrl. Otherwise it
 * shows the response message. Stream errors go to the RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateUserInfoKeySubscriber extends ErrorHandleSubscriber<Object> {
    final UpdateUserInfoPresenter presenter;
    /**
     * The key comes from the caller, not from the response, so each request needs its own
     * subscriber.
     */
    final String key;


    UpdateUserInfoKeySubscriber(UpdateUserInfoPresenter updateUserInfoPresenter, RxErrorHandler errorHandler, String str) {
        super(errorHandler);
        this.presenter = updateUserInfoPresenter;
        this.key = str;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<Boolean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<Boolean> response) {
        // Whenever isSuccess() is true, getData() must not be null, because it is unboxed here.
        if (response.isSuccess() && response.getData().booleanValue()) {
            presenter.mRootView.showPhotoUrl(key);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
