/*
 * Delivers a loaded MyLikeBean and the list position it was requested for to the view's
 * showLikeCount. When the response reports failure, it shows the server message instead.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageLikeSubscriber extends ErrorHandleSubscriber {
    final int position;
    final UserHomepagePresenter presenter;

    /**
     * The position is captured when the request is made and reused unchanged when the response
     * arrives, so each request needs its own subscriber.
     */
    HomepageLikeSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(Object response) {
        onLikeLoaded((BaseResponse<MyLikeBean>) response);
    }

    public void onLikeLoaded(BaseResponse<MyLikeBean> likeBeanResponse) {
        if (likeBeanResponse.isSuccess()) {
            presenter.mRootView.showLikeCount(likeBeanResponse.getData(), position);
        } else {
            presenter.mRootView.showMessage(likeBeanResponse.getMsg());
        }
    }
}
