/*
 * Hands the RedReputStatusBean from a successful BaseResponse to the MinePresenter's view through
 * showRedReputStatus. Stream errors go to the RxErrorHandler passed to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineRedReputStatusSubscriber extends ErrorHandleSubscriber<BaseResponse<RedReputStatusBean>> {
    final MinePresenter presenter;

    MineRedReputStatusSubscriber(MinePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<RedReputStatusBean> o) {
        handleResponse(o);
    }

    /**
     * A response that is not successful triggers no view call and no message, so the view keeps
     * its previous state.
     */
    public void handleResponse(BaseResponse<RedReputStatusBean> value) {
        if (value.isSuccess()) {
            this.presenter.mRootView.showRedReputStatus(value.getData());
        }
    }
}
