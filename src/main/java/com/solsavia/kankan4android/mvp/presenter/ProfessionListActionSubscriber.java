/*
 * Consumes an untyped BaseResponse from a profession-list action and reports the outcome to the
 * presenter's root view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfessionListActionSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final ProfessionListPresenter presenter;

    /**
     * errorHandler goes to the base class, which handles stream errors. onNext runs only for
     * responses that arrive, and it reads mRootView at that moment.
     */
    ProfessionListActionSubscriber(ProfessionListPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        this.handleVoidResponse(response);
    }

    /**
     * Success only calls showLoading4() and reads no data. Any other result shows the text from
     * getMsg().
     */
    public void handleVoidResponse(BaseResponse response) {
        if(response.isSuccess()) {
            this.presenter.mRootView.showLoading4();
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }

    }
}
