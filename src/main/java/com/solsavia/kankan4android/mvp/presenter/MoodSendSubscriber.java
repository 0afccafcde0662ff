/*
 * Finishes a mood-send request for DanMuPresenter. On success it closes the presenter's moodDialog
 * and shows a fixed success message; on failure it shows the server message. Both branches go
 * through the view's showMessage.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MoodSendSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final DanMuPresenter presenter;

    MoodSendSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        handleMoodSent(baseResponse);
    }

    public void handleMoodSent(BaseResponse baseResponse) {
        if(baseResponse.isSuccess()){
            // Dereferences presenter.moodDialog without a check, so it must be set before a
            // successful response arrives.
            presenter.moodDialog.cancle();
            presenter.mRootView.showMessage("心情发送成功");
        }else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
