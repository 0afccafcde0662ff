/*
 * Delivers a mood-by-screen response for DanMuPresenter. Successful data goes to the view's
 * showMoodByScreen, and a failure's message goes to showMessage5, so the view rather than a toast
 * decides how to show it.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MoodByScreenSubscriber extends ErrorHandleSubscriber<BaseResponse<MoodByScreenBean>> {
    final DanMuPresenter presenter;
    MoodByScreenSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MoodByScreenBean> baseResponse) {
        handleMoodByScreen(baseResponse);
    }

    public void handleMoodByScreen(BaseResponse<MoodByScreenBean> baseResponse) {
        // Both branches go through the view, so unlike the toast-based subscribers this one never
        // needs presenter.application.
        if(baseResponse.isSuccess()){
            presenter.mRootView.showMoodByScreen(baseResponse.getData());
        }else {
            presenter.mRootView.showMessage5(baseResponse.getMsg());
        }
    }
}
