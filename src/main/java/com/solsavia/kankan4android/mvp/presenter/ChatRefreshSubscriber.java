/*
 * Posts a list-refresh event on the default EventBus each time a chat reply arrives.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 通知刷新列表
 */
class ChatRefreshSubscriber extends ErrorHandleSubscriber<BaseResponse<ChatResultBean>> {
    final HomePresenter presenter;

    ChatRefreshSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<ChatResultBean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<ChatResultBean> baseResponse) {
        // The reply is not checked, so a failed reply also triggers the refresh. The event object
        // is the string "code", posted under the tag "refresh_list", and only subscribers
        // registered for that tag receive it.
        EventBus.getDefault().post("code", "refresh_list");
    }
}
