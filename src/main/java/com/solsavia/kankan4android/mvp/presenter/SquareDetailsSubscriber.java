/*
 * Handles the reply to a SquareDetailsPresenter request for its view. On success, the view
 * receives the data map and position captured when the subscriber was built; otherwise it receives
 * the server's message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.MessageContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SquareDetailsSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final SquareDetailsPresenter presenter;
    /**
     * Passed back to showMessages unchanged; the response's own payload is never read.
     */
    final Map data;
    final int position;

    SquareDetailsSubscriber(SquareDetailsPresenter presenter, RxErrorHandler rxErrorHandler, Map data, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // Only the success flag picks the branch.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showMessages(data, position);
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
