/*
 * Turns a response carrying a Boolean into a view callback on the login presenter's view. On
 * success the flag goes to onCheckResult, and on failure the response message goes to showError.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BooleanResultSubscriber
        extends ErrorHandleSubscriber<Object> {
    final LoginPresenter presenter;

    BooleanResultSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The item is cast unchecked, so the stream must emit BaseResponse objects whose data is
        // expected to be a Boolean.
        handleResponse((BaseResponse) o);
    }

    void handleResponse(BaseResponse<Boolean> response) {
        if (response.isSuccess())
            presenter.mRootView
                    .onCheckResult(response.getData());
        else
            presenter.mRootView.showError(response.getMsg());

    }


}
