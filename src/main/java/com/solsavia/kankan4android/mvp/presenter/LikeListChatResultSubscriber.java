package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
    * 搭讪回调
    */
class LikeListChatResultSubscriber extends ErrorHandleSubscriber<BaseResponse<ChatResultBean>> {
    final LikeListPresenter presenter;

    final int position;

    /**
     * position is stored when the request is made and handed back with the result, so the view can
     * match it to its row.
     */
    LikeListChatResultSubscriber(LikeListPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<ChatResultBean> value) {
        onChatResult(value);
    }

    public void onChatResult(BaseResponse<ChatResultBean> baseResponse) {
        // The failure branch also reads getData(), so a failed response must still carry a
        // ChatResultBean. Its uid, the position and the response code go to showChatMessage.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.updateChat(baseResponse.getData(), position);
        } else {
            //传递uid
            presenter.mRootView.showChatMessage(baseResponse.getData().getUid(), baseResponse.getCode(), position);
        }
    }
}
