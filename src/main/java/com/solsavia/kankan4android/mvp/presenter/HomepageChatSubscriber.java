/*
 * Handles the result of a chat request from the user homepage. Success only calls the view's
 * hideLoading3. Failure passes the message, the uid taken from the payload and the response code
 * to showReplyState.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageChatSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageChatSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        onChatResult((BaseResponse<ChatResultBean>) response);
    }

    public void onChatResult(BaseResponse<ChatResultBean> chatResultBeanResponse) {
        if (chatResultBeanResponse.isSuccess()) {
            presenter.mRootView.hideLoading3();
        } else {
            // The failure branch reads the payload, so a failed response must still carry data. A
            // null payload here makes data.getUid() throw NullPointerException.
            ChatResultBean data = chatResultBeanResponse.getData();
            presenter.mRootView.showReplyState(chatResultBeanResponse.getMsg(), data.getUid(), chatResultBeanResponse.getCode());
        }
    }
}
