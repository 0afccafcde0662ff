/*
 * Receives a BaseResponse<String> from an image upload and forwards either its data or its message
 * to the report view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReportUploadSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ReportPresenter presenter;

    /**
     * The presenter is read when a response arrives, to reach mRootView. errorHandler goes to the
     * base class for stream errors.
     */
    ReportUploadSubscriber(ReportPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        this.handleStringResponse(response);
    }

    /**
     * Success passes getData() unchanged to showUploadResult. Failure shows getMsg() and never
     * reads the data.
     */
    public void handleStringResponse(BaseResponse<String> response) {
        if(response.isSuccess()) {
            this.presenter.mRootView.showUploadResult(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }

    }
}
