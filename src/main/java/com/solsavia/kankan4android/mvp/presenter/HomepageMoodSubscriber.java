/*
 * Passes a loaded UserMoodBean to the user homepage view. When the request fails, it passes the
 * server message to showWarning.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageMoodSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageMoodSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        onMoodLoaded((BaseResponse<UserMoodBean>) response);
    }

    public void onMoodLoaded(BaseResponse<UserMoodBean> userMoodBeanResponse) {
        // Failures here go to showWarning, not showMessage. On success the data is handed over
        // without a null check.
        if (userMoodBeanResponse.isSuccess()) {
            presenter.mRootView.showUserMood(userMoodBeanResponse.getData());
        } else {
            presenter.mRootView.showWarning(userMoodBeanResponse.getMsg());
        }
    }
}
