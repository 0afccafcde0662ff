/*
 * Sends the MineBean from a successful BaseResponse to the MinePresenter's view through
 * showMineInfo. Stream errors are left to the RxErrorHandler given to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineSubscriber extends ErrorHandleSubscriber<BaseResponse<MineBean>> {
    final MinePresenter presenter;

    MineSubscriber(MinePresenter MinePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = MinePresenter;
    }

    @Override
    public void onNext(BaseResponse<MineBean> o) {
        handleResponse(o);
    }

    /**
     * Failure responses are ignored here; nothing is shown and getMsg is never read.
     */
    public void handleResponse(BaseResponse<MineBean> value) {
        if (value.isSuccess()) {
            this.presenter.mRootView.showMineInfo(value.getData());
        }
    }
}
