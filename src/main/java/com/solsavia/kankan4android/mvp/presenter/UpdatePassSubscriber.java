/*
 * Handles the response of a password update. Success calls the view's showAnnouncements; failure
 * shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdatePassSubscriber extends ErrorHandleSubscriber {
    final UserUpdatePassPresenter presenter;

    UpdatePassSubscriber(UserUpdatePassPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        // The raw BaseResponse type is used, so the payload is never checked or read. Only the
        // success flag and the message matter.
        onUpdatePassResult((BaseResponse) response);
    }

    public void onUpdatePassResult(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showAnnouncements();
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
