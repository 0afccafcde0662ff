/*
 * Forwards a chat reply to the view, choosing one of two view callbacks by the reply's success
 * flag.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 聊天结果
 */
class ChatResultSubscriber extends ErrorHandleSubscriber<BaseResponse<ChatResultBean>> {
    final HomePresenter presenter;

    ChatResultSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<ChatResultBean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<ChatResultBean> baseResponse) {
        // Success calls onChatResult with true, the message and the data. Failure calls
        // onChatResultAt with false, the message and the data, and also passes the server code;
        // only the failure path passes that code.
        if (baseResponse.isSuccess()) {
            //成功
            presenter.mRootView.onChatResult(true, baseResponse.getMsg(), baseResponse.getData());
        } else {
            //失败
            presenter.mRootView.onChatResultAt(false, baseResponse.getMsg(), baseResponse.getData(), baseResponse.getCode());
        }
    }
}
