/*
 * Delivers the result of an upload to the ChatPresenter's view. On success the data goes to
 * showChat. On failure the data and the server code go to showChatPosition. Errors raised by the
 * stream are handled by the RxErrorHandler passed to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChatUploadResultSubscriber extends ErrorHandleSubscriber {
    final ChatPresenter presenter;

    ChatUploadResultSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The item is assumed to be a BaseResponse of ChatResultBean; nothing checks it before the
        // cast.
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
