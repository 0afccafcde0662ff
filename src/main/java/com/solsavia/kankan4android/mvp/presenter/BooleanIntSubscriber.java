/*
 * Turns a Boolean-bearing BaseResponse into a view update on a MineDynamicPresenter. An int
 * captured at construction is passed along with the result, and stream errors are left to the
 * RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BooleanIntSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final MineDynamicPresenter presenter;

    /**
     * Kept from the constructor and handed back unchanged, because the response itself carries no
     * such value.
     */
    final int value;

    BooleanIntSubscriber(MineDynamicPresenter MyMoodDetailPresenter, RxErrorHandler rxErrorHandler, int value2) {
        super(rxErrorHandler);
        this.presenter = MyMoodDetailPresenter;
        this.value = value2;
    }

    @Override
    public void onNext(BaseResponse<Boolean> o) {
        handleResponse(o);
    }

    /**
     * On success, the Boolean data and the stored int go to showLikeState; otherwise only the
     * server message is shown through showMessage.
     */
    public void handleResponse(BaseResponse<Boolean> value2) {
        if (value2.isSuccess()) {
            this.presenter.mRootView.showLikeState(value2.getData(), this.value);
        } else {
            this.presenter.mRootView.showMessage(value2.getMsg());
        }
    }
}
