/*
 * Forwards the result of a like request to the TuiJianPresenter's view. The list position and the
 * user id, target id and type fixed at subscription are returned alongside the reply's MyLikeBean,
 * or the server message is shown when the request fails.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TuiJianLikeSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final TuiJianPresenter presenter;
    final int position;
    final String targetId;
    final String type;
    final String userId;

    /**
     * Parameters arrive as position, userId, targetId, type. The three strings share a type, so a
     * caller that swaps them still compiles.
     */
    TuiJianLikeSubscriber(TuiJianPresenter presenter, RxErrorHandler rxErrorHandler, int position, String userId, String targetId, String type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
        this.userId = userId;
        this.targetId = targetId;
        this.type = type;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse<MyLikeBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // Hands over the response data together with the four values captured at construction,
            // in the order position, userId, targetId, type.
            presenter.mRootView.showLikeDetail(baseResponse.getData(), position, userId, targetId, type);
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
