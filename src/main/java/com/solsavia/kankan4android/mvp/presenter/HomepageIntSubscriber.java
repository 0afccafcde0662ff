/*
 * Handles a homepage request whose payload is ignored. On success it tells the view which position
 * the request was made for; on failure it shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageIntSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;
    final int position;

    HomepageIntSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(Object response) {
        onIntResult((BaseResponse<Object>)response);
    }

    public void onIntResult(BaseResponse<Object> integerBaseResponse) {
        if (integerBaseResponse.isSuccess()) {
            // Only the position captured at construction is passed on. The response data is never
            // read, so any payload type is accepted.
            presenter.mRootView.showPosition(position);
        } else {
            presenter.mRootView.showMessage(integerBaseResponse.getMsg());
        }
    }
}
