/*
 * Handles the reply to a UserHomepagePresenter mood request. On success the view's showMoodReply
 * receives three values: the "commonId" entry of the request parameters, the UserMoodBean from the
 * response, and the moodId given at construction. On failure the message goes to showError rather
 * than showMessage. Stream errors go to the RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserHomepageMoodSubscriber extends ErrorHandleSubscriber<Object> {
    final UserHomepagePresenter presenter;
    /**
     * This should be the same parameter map that was sent with the request, because "commonId" is
     * read from it when the reply arrives.
     */
    final Map params;
    final String moodId;


    UserHomepageMoodSubscriber(UserHomepagePresenter userHomepagePresenter, RxErrorHandler errorHandler, Map map, String str) {
        super(errorHandler);
        this.presenter = userHomepagePresenter;
        this.params = map;
        this.moodId = str;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<UserMoodBean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<UserMoodBean> response) {
        if (response.isSuccess()) {
            // A missing "commonId" entry gives null. A value that is not a String throws
            // ClassCastException at this cast.
            presenter.mRootView.showMoodReply((String) params.get("commonId"), response.getData(), moodId);
        } else {
            presenter.mRootView.showError(response.getMsg());
        }
    }
}
