/*
 * Reacts to a BaseResponse whose payload is ignored. On success the view gets showPosition with
 * the int captured at construction; on failure it gets showMessage with the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class IntResultSubscriber extends ErrorHandleSubscriber<BaseResponse<Object>> {
    final MineDynamicPresenter presenter;

    /**
     * Kept from the constructor because the response body is not read; it is the only value
     * showPosition receives.
     */
    final int value;

    IntResultSubscriber(MineDynamicPresenter MyMoodDetailPresenter, RxErrorHandler rxErrorHandler, int value2) {
        super(rxErrorHandler);
        this.presenter = MyMoodDetailPresenter;
        this.value = value2;
    }

    @Override
    public void onNext(BaseResponse<Object> o) {
        handleResponse(o);
    }

    /**
     * Stream errors never reach this method; they go to the RxErrorHandler passed to super.
     */
    public void handleResponse(BaseResponse<Object> value2) {
        if (value2.isSuccess()) {
            this.presenter.mRootView.showPosition(this.value);
        } else {
            this.presenter.mRootView.showMessage(value2.getMsg());
        }
    }
}
