/*
 * Reports the outcome of a homepage message request. A success whose data is true goes to
 * showMessage4; anything else goes to showMessage. Both calls use the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageMessageSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageMessageSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        onMessageResult((BaseResponse<Boolean>) response);
    }

    public void onMessageResult(BaseResponse<Boolean> booleanResponse) {
        // getData() is unboxed here, so a success response with null data throws
        // NullPointerException. A success carrying false is shown the same way as a failure.
        if (booleanResponse.isSuccess() && booleanResponse.getData()) {
            presenter.mRootView.showMessage4(booleanResponse.getMsg());
        } else {
            presenter.mRootView.showMessage(booleanResponse.getMsg());
        }
    }
}
