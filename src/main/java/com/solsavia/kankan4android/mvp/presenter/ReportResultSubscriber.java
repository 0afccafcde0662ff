/*
 * Handles the BaseResponse of a report submission and tells the report view whether it went
 * through.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReportResultSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final ReportPresenter presenter;

    ReportResultSubscriber(ReportPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        this.handleVoidResponse(response);
    }

    /**
     * Both branches pass getMsg() to the view: onReportSuccess on success and showMessage
     * otherwise. The server's message therefore reaches the user either way, and no data is read.
     */
    public void handleVoidResponse(BaseResponse response) {
        if(response.isSuccess()) {
            this.presenter.mRootView.onReportSuccess(response.getMsg());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }

    }
}
