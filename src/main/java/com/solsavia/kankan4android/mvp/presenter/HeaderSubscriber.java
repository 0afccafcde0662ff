/*
 * Delivers a BaseResponse carrying a HeardBean to PerfectUserInfoPresenter's view: on success the
 * payload goes to showHead, otherwise the response message goes to showMessage. Failures of the
 * stream itself are left to the RxErrorHandler passed to the parent class.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HeardBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeaderSubscriber extends ErrorHandleSubscriber {
    final PerfectUserInfoPresenter presenter;

    HeaderSubscriber(PerfectUserInfoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<HeardBean>) (BaseResponse) obj);
    }

    /**
     * The branch depends on isSuccess alone; the payload is forwarded as returned, with no null
     * check.
     */
    public void handleResponse(BaseResponse<HeardBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showHead(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
