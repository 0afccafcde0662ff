/*
 * Shows the boolean result of a homepage request for the row at a given position. When the request
 * fails, it shows the server message instead.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageFlagSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;
    final int position;

    HomepageFlagSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;

    }

    @Override
    public void onNext(Object response) {
        onFlagResult((BaseResponse<Boolean>) response);
    }

    public void onFlagResult(BaseResponse<Boolean> booleanResponse) {
        if (booleanResponse.isSuccess()) {
            // The data flag is passed through as it is, so both true and false reach
            // showLikeState, together with the position captured at construction.
            presenter.mRootView.showLikeState(booleanResponse.getData(), position);
        } else {
            presenter.mRootView.showMessage(booleanResponse.getMsg());
        }
    }
}
