/*
 * Reports the outcome of a like request for DanMuPresenter. On success it passes the MyLikeBean
 * and the list position recorded at construction to showLikeState; on failure it shows the server
 * message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyLikeSubscriber extends ErrorHandleSubscriber<BaseResponse<MyLikeBean>> {
    final DanMuPresenter presenter;
    /**
     * Fixed when the subscriber is built. For example, one built with 3 always reports through
     * showLikeState(data, 3), whatever the list holds when the response comes back.
     */
    final int position;
    MyLikeSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<MyLikeBean> baseResponse) {
        handleMyLike(baseResponse);
    }

    public void handleMyLike(BaseResponse<MyLikeBean> baseResponse) {
        if(baseResponse.isSuccess()){
            presenter.mRootView.showLikeState(baseResponse.getData(), position);
        }else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
