/*
 * Delivers a MyLikeBean result to a MineDynamicPresenter's view together with one int and three
 * strings fixed when the subscriber is built. On failure it shows the server message instead, and
 * stream errors go to the RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LikeSubscriber extends ErrorHandleSubscriber<BaseResponse<MyLikeBean>> {
    final String firstText;

    final MineDynamicPresenter presenter;

    final String secondText;

    final String thirdText;

    final int value;

    /**
     * Arguments map in order: value2 to value, value3 to firstText, value4 to secondText and
     * value5 to thirdText. showLikeList receives them in that same order after the data.
     */
    LikeSubscriber(MineDynamicPresenter MyMoodDetailPresenter, RxErrorHandler rxErrorHandler, int value2, String value3, String value4, String value5) {
        super(rxErrorHandler);
        this.presenter = MyMoodDetailPresenter;
        this.value = value2;
        this.firstText = value3;
        this.secondText = value4;
        this.thirdText = value5;
    }

    @Override
    public void onNext(BaseResponse<MyLikeBean> o) {
        handleResponse(o);
    }

    public void handleResponse(BaseResponse<MyLikeBean> value2) {
        if (value2.isSuccess()) {
            this.presenter.mRootView.showLikeList(value2.getData(), this.value, this.firstText, this.secondText, this.thirdText);
        } else {
            this.presenter.mRootView.showMessage(value2.getMsg());
        }
    }
}
