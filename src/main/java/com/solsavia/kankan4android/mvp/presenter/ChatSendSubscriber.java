/*
 * Routes each reply to a chat send to the ChatPresenter's view, along with the append flag fixed
 * when this subscriber was created. A successful BaseResponse goes to showChatState with its data.
 * Otherwise showChatStateCount also receives the response code.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChatSendSubscriber extends ErrorHandleSubscriber {
    final ChatPresenter presenter;
    final boolean append;

    ChatSendSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler, boolean append) {
        super(errorHandler);
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onNext(Object o) {
        // Any emitted item that is not a BaseResponse makes this cast throw a ClassCastException.
        handleResponse((BaseResponse<ChatResultBean>) o);
    }

    public void handleResponse(BaseResponse<ChatResultBean> bean) {
        if (bean.isSuccess()) {
            presenter.mRootView.showChatState(bean.getData(), append);
        } else {
            presenter.mRootView.showChatStateCount(bean.getData(), append, bean.getCode());
        }

    }

}
