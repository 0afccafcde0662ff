/*
 * Reports a like toggle to a MineDynamicPresenter's view using two ints fixed at construction,
 * taken from the constructor's position and currentPosition parameters. Stream errors go to the
 * RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ToggleSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final int firstArg;

    final MineDynamicPresenter presenter;

    final int secondArg;

    ToggleSubscriber(MineDynamicPresenter MyMoodDetailPresenter, RxErrorHandler rxErrorHandler, int position, int currentPosition) {
        super(rxErrorHandler);
        this.presenter = MyMoodDetailPresenter;
        this.firstArg = position;
        this.secondArg = currentPosition;
    }

    @Override
    public void onNext(BaseResponse<Boolean> o) {
        handleResponse(o);
    }

    public void handleResponse(BaseResponse<Boolean> value) {
        // showLikeCount is reached only when the response succeeds and its Boolean data is true,
        // so its first argument is always true. A successful response with false data falls
        // through to showMessage, just as a failure does.
        if (value.isSuccess() && value.getData().booleanValue()) {
            this.presenter.mRootView.showLikeCount(value.getData().booleanValue(), this.firstArg, this.secondArg);
        } else {
            this.presenter.mRootView.showMessage(value.getMsg());
        }
    }
}
