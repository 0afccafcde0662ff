/*
 * Receives the result of a hot-spots request on the presenter's behalf; stream errors go to the
 * given RxErrorHandler through the ErrorHandleSubscriber base.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Forwards a successful hot-spots result from the presenter's request to presenter.mRootView.
 */
class SearchHotSpotsSubscriber extends ErrorHandleSubscriber<BaseResponse<HotSpotsBean>> {
    final SearchPagePresenter presenter;
    SearchHotSpotsSubscriber(SearchPagePresenter p, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = p;
    }

    @Override
    public void onNext(BaseResponse<HotSpotsBean> response) {
        handleResponse(response);
    }

    /**
     * Only a response whose isSuccess() is true reaches the view; any other response is dropped
     * without a message.
     */
    public void handleResponse(BaseResponse<HotSpotsBean> response) {
        if (response.isSuccess())
            presenter.mRootView.showHotSpots(response.getData());
    }
}
