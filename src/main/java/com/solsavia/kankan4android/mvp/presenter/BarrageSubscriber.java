/*
 * Receives the barrage list reply and, when it reports success, hands the list to the view through
 * the presenter.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 弹幕
 */
class BarrageSubscriber extends ErrorHandleSubscriber<BaseResponse<List<BarrageData>>> {
    final HomePresenter presenter;

    BarrageSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<List<BarrageData>> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<List<BarrageData>> baseResponse) {
        // A failed reply is dropped with no message, so any barrages already shown stay as they
        // are. Errors in the stream go to the error handler given to the superclass.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showBarrages(baseResponse.getData());
        }
    }
}
