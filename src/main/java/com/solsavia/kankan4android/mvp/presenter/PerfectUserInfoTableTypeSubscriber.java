/*
 * Forwards a BaseResponse carrying a TableTypeBean to PerfectUserInfoPresenter's view:
 * showTableTypes receives the payload on success, otherwise showMessage receives the response
 * text. Errors from the stream itself go to the RxErrorHandler passed to the parent class.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PerfectUserInfoTableTypeSubscriber extends ErrorHandleSubscriber {
    final PerfectUserInfoPresenter presenter;

    PerfectUserInfoTableTypeSubscriber(PerfectUserInfoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        // Only the raw BaseResponse cast is checked at run time; the TableTypeBean type argument
        // is not.
        handleResponse((BaseResponse<TableTypeBean>) (BaseResponse) obj);
    }

    public void handleResponse(BaseResponse<TableTypeBean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showTableTypes(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
