/*
 * Handles a Boolean result tied to one list position on the presenter's behalf; stream errors go
 * to the given RxErrorHandler through the ErrorHandleSubscriber base.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports the result of a request tied to a list position back to presenter.mRootView.
 */
class SettingSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final SettingPresenter presenter;
    /**
     * Passed unchanged to showFollowState, so the view can match the response to the position the
     * request was made for.
     */
    final int position;
    SettingSubscriber(SettingPresenter p, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = p;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<Boolean> response) {
        handleResponse(response);
    }

    public void handleResponse(BaseResponse<Boolean> response) {
        // Both conditions must hold: a successful response whose data is false still goes to
        // showMessage with the response message, just like a failed one.
        if (response.isSuccess() && response.getData()) {
            presenter.mRootView.showFollowState(position, response);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
