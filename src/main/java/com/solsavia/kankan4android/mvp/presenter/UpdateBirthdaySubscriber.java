/*
 * Reports the outcome of an UpdateBirthdayPresenter save to the view. A saved confirmation appears
 * only when the reply succeeds and carries true; any other reply shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdateBirthdaySubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final UpdateBirthdayPresenter presenter;

    UpdateBirthdaySubscriber(UpdateBirthdayPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse<Boolean> baseResponse) {
        // Short-circuit order matters: on failure getData is never read. On success the data must
        // be non-null, since booleanValue is called on it. For example, success with false shows
        // the message rather than showSaved.
        if (!baseResponse.isSuccess() || !baseResponse.getData().booleanValue()) {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        } else {
            presenter.mRootView.showSaved();
        }
    }
}
