/*
 * Handles one list request for HelloListPresenter. It keeps the request's params map and page
 * number so that a successful response can be reported to the view with those same values, while a
 * failed one shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HelloListSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final HelloListPresenter presenter;
    /**
     * Held by reference as given. A change made to the map after subscribing shows up in what
     * showResult receives.
     */
    final Map params;
    final int page;

    HelloListSubscriber(HelloListPresenter presenter, RxErrorHandler errorHandler, Map params, int page) {
        super(errorHandler);
        this.presenter = presenter;
        this.params = params;
        this.page = page;
    }

    /**
     * Only emitted responses reach here; stream errors are passed by the ErrorHandleSubscriber
     * base to the RxErrorHandler given at construction.
     */
    @Override
    public void onNext(BaseResponse response) {
        this.handleResponse(response);
    }

    /**
     * On success the view gets this subscriber's own params and page, not anything from the
     * response body. For example, a subscriber built with page 2 calls showResult(params, 2).
     * mRootView must be non-null when this runs.
     */
    public void handleResponse(BaseResponse response) {
        // j is the view held by the presenter
        if (response.isSuccess()) {
            this.presenter.mRootView.showResult(this.params, this.page);
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }

    }
}
