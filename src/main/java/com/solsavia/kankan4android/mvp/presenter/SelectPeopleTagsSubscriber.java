/*
 * Handles a bullet-tag request on the presenter's behalf. Stream errors go to the given
 * RxErrorHandler through the ErrorHandleSubscriber base, while failures reported in the response
 * body are handled here.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Passes a bullet-tag result from the presenter's request to presenter.mRootView, or shows the server
 * message on failure.
 */
class SelectPeopleTagsSubscriber extends ErrorHandleSubscriber<BaseResponse<BulletTagBean>> {
    final SelectPeoplePresenter presenter;
    SelectPeopleTagsSubscriber(SelectPeoplePresenter p, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = p;
    }

    @Override
    public void onNext(BaseResponse<BulletTagBean> response) {
        handleResponse(response);
    }

    /**
     * A successful response hands its data to showBulletTags. Otherwise the response message
     * appears as a short Toast built on presenter.application, which therefore has to be injected
     * before a failed response arrives.
     */
    public void handleResponse(BaseResponse<BulletTagBean> response) {
        if (response.isSuccess())
            presenter.mRootView.showBulletTags(response.getData());
        else
            Toast.makeText(presenter.application, response.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
