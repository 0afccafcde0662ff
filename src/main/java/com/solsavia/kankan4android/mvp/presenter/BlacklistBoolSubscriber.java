/*
 * Receives the boolean result of a blacklist request. On success it passes the server message and
 * the captured list position to the presenter's view; any other outcome shows only the server
 * message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlacklistBoolSubscriber extends ErrorHandleSubscriber {
    final BlacklistPresenter presenter;
    final int position;

    BlacklistBoolSubscriber(BlacklistPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;

    }

    @Override
    public void onNext(Object response) {
        onBlacklistResult((BaseResponse<Boolean>) response);
    }

    public void onBlacklistResult(BaseResponse<Boolean> booleanResponse) {
        // Both checks must pass: the success flag and data equal to true. getData() is unboxed
        // here, so a success response with null data throws NullPointerException.
        if (booleanResponse.isSuccess() && booleanResponse.getData()) {
            presenter.mRootView.showRemoveResult(booleanResponse.getMsg(), position);
        } else {
            presenter.mRootView.showMessage(booleanResponse.getMsg());
        }
    }
}
