/*
 * Passes a user-mood response to DanMuPresenter's view. When isSuccess holds it calls showUserMood
 * with the data, otherwise showError with the server message. Errors raised in the stream itself
 * go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserMoodSubscriber extends ErrorHandleSubscriber<BaseResponse<UserMoodBean>> {
    final DanMuPresenter presenter;
    UserMoodSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserMoodBean> userMoodBeanBaseResponse) {
        handleUserMood(userMoodBeanBaseResponse);
    }

    public void handleUserMood(BaseResponse<UserMoodBean> userMoodBeanBaseResponse) {
        if(userMoodBeanBaseResponse.isSuccess()){
            // getData is forwarded without a null check, so the view must accept whatever a
            // successful response carries.
            presenter.mRootView.showUserMood(userMoodBeanBaseResponse.getData());
        }else {
            presenter.mRootView.showError(userMoodBeanBaseResponse.getMsg());
        }
    }
}
