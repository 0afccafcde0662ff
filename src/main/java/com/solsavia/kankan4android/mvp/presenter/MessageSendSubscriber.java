package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports the result of a send through the NewHomePresenter's view. Errors raised by the stream go
 * to the RxErrorHandler.
 */
class MessageSendSubscriber extends ErrorHandleSubscriber {
    final NewHomePresenter presenter;

    MessageSendSubscriber(NewHomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleSend((BaseResponse) o);
    }

    public void handleSend(BaseResponse listBaseResponse) {
        // On success a fixed text is shown, and on failure the server's message. Both branches
        // need presenter.mRootView to be a FollowContract.View2.
        if (listBaseResponse.isSuccess()) {
            presenter.mRootView.showMessage("心情发送成功");
        } else {
            presenter.mRootView.showMessage(listBaseResponse.getMsg());
        }
    }
}
