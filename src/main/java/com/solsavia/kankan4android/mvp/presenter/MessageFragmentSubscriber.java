/*
 * Delivers the MessageFragmentBean from a successful response to the message view's
 * showMessageInfo. On a failed response it shows the server message through showMessage instead.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MessageFragmentSubscriber
        extends ErrorHandleSubscriber<Object> {
    final MessagePresenter presenter;

    MessageFragmentSubscriber(MessagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so the stream must emit BaseResponse items. Stream errors never
        // reach this method and are handled by the ErrorHandleSubscriber base with the given
        // RxErrorHandler.
        handleMessages((BaseResponse) o);
    }

    void handleMessages(BaseResponse<MessageFragmentBean> response) {
        if (response.isSuccess()) {
            presenter.mRootView
                    .showMessageInfo(response.getData());
        } else
            presenter.mRootView.showMessage(response.getMsg());

    }
}
