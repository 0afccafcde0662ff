/*
 * Carries a list position and three caller-chosen strings through a request. On success it hands
 * them back to the view together with the loaded MyLikeBean; on failure it shows the server
 * message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageLikeDetailSubscriber extends ErrorHandleSubscriber {
    /**
     * The three texts are fixed at construction. They are passed to showLikeDetail unchanged and
     * in the same order.
     */
    final String firstText;
    final String secondText;
    final String thirdText;
    final UserHomepagePresenter presenter;
    final int position;

    HomepageLikeDetailSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler, int position, String first, String second, String third) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    @Override
    public void onNext(Object response) {
        onLikeDetailLoaded((BaseResponse<MyLikeBean>) response);
    }

    public void onLikeDetailLoaded(BaseResponse<MyLikeBean> likeBeanResponse) {
        if (likeBeanResponse.isSuccess()) {
            // The loaded data is passed to the view without a null check.
            presenter.mRootView.showLikeDetail(likeBeanResponse.getData(), position, firstText, secondText, thirdText);
        } else {
            presenter.mRootView.showMessage(likeBeanResponse.getMsg());
        }
    }
}
