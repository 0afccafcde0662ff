/*
 * Passes the OptionItem from a successful response to the main view's showDynamicInfo. A response
 * that is not successful is dropped without any message, unlike the login subscriber, which shows
 * an error.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MainDataSubscriber
        extends ErrorHandleSubscriber<Object> {
    final MainPresenter presenter;

    MainDataSubscriber(MainPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so the stream must emit BaseResponse objects.
        handleUpdate((BaseResponse) o);
    }

    void handleUpdate(BaseResponse<OptionItem> response) {
        if (response.isSuccess())
            presenter.mRootView
                    .showDynamicInfo(response.getData());
    }
}
