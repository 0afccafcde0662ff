/*
 * Turns the server's reply to a location send into a call on the ChatPresenter's view. A
 * successful BaseResponse goes to showChat with its data. Any other reply goes to showChatPosition
 * with both the data and the result code. Stream errors go to the RxErrorHandler given to the
 * superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChatLocationSendSubscriber extends ErrorHandleSubscriber {
    final ChatPresenter presenter;

    ChatLocationSendSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse<ChatResultBean>) o);
    }


    public void handleResponse(BaseResponse<ChatResultBean> bean) {

        if (bean.isSuccess()) {
            presenter.mRootView.showChat(bean.getData());
        } else {
            presenter.mRootView.showChatPosition(bean.getData(), bean.getCode());
        }
    }

}
