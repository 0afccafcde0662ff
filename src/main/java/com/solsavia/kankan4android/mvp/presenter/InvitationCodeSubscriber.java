/*
 * Reports the result of a toggle request from InvitationCodePresenter to its view. onNext casts
 * the item to BaseResponse and passes only its isSuccess() flag to onToggle.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Raw ErrorHandleSubscriber type, so onNext takes Object and the cast in it is unchecked.
 */
class InvitationCodeSubscriber extends ErrorHandleSubscriber {
    final InvitationCodePresenter presenter;

    InvitationCodeSubscriber(InvitationCodePresenter invitationCodePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = invitationCodePresenter;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse) obj);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // The message and data are not read; only the success flag reaches the view.
        this.presenter.mRootView.onToggle(baseResponse.isSuccess());
    }
}
