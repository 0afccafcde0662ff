/*
 * Delivers a page of users fetched by HomePresenter to the view's showDialog2, passing null where
 * a dialog would go. The page tag, page number and page size captured at request time travel with
 * the result, so the view can place the page.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeUserPageSubscriber extends ErrorHandleSubscriber<Object> {
    final String pageTag;
    final int page;
    final int pageSize;
    /**
     * Must map "commonId" to an Integer, which is unboxed on the success path.
     */
    final Map params;
    final HomePresenter presenter;

    HomeUserPageSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, String pageTag, int page, int pageSize, Map map) {
        super(errorHandler);
        this.presenter = homePresenter;
        this.pageTag = pageTag;
        this.page = page;
        this.pageSize = pageSize;
        this.params = map;
    }

    @Override
    public void onNext(Object obj) {
        handleUserPageResponse((BaseResponse) obj);
    }

    public void handleUserPageResponse(BaseResponse<List<DialogUserPageBean>> baseResponse) {
        if (baseResponse.isSuccess()) {
            // Nothing is cancelled before showing. A missing "commonId" throws
            // NullPointerException here, and a value that is not an Integer throws
            // ClassCastException.
            this.presenter.mRootView.showDialog2(this.pageTag, this.page, this.pageSize, baseResponse.getData(), null, ((Integer) this.params.get("commonId")).intValue());
            return;
        }
        // On failure only the server message is shown, and any data is ignored.
        this.presenter.mRootView.showMessage(baseResponse.getMsg());
    }
}
