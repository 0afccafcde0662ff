/*
 * Maps a BaseResponse<Boolean> from a verification call to onVerifySuccess or onVerifyFailed on
 * the registration view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegistCheckSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final RegistPresenter presenter;

    RegistCheckSubscriber(RegistPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Boolean> response) {
        this.handleBooleanResponse(response);
    }

    /**
     * Success needs both isSuccess() and a true data value. Because && stops early, getData() is
     * skipped on failure. A successful response must carry non-null data, since booleanValue() is
     * called on it. Success with false data still leads to onVerifyFailed with getMsg().
     */
    public void handleBooleanResponse(BaseResponse<Boolean> response) {
        if(response.isSuccess() && response.getData().booleanValue()) {
            this.presenter.mRootView.onVerifySuccess();
        } else {
            this.presenter.mRootView.onVerifyFailed(response.getMsg());
        }

    }
}
