/*
 * Forwards the RedReputStatusBean of a successful response to the message view's
 * showRedReputStatus. A failed response produces no call and no message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedReputStatusSubscriber
        extends ErrorHandleSubscriber<Object> {
    final MessagePresenter presenter;

    RedReputStatusSubscriber(MessagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Items are cast unchecked to BaseResponse, whose data is expected to be a
        // RedReputStatusBean.
        handleRedReputStatus((BaseResponse) o);
    }

    void handleRedReputStatus(BaseResponse<RedReputStatusBean> response) {
        if (response.isSuccess()) {
            presenter.mRootView
                    .showRedReputStatus(response.getData());
        }
    }
}
