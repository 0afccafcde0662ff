/*
 * Sends the RedynamicBean of a successful response to the main view's showRedynamic. Failed
 * responses are dropped without notifying the view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedynamicSubscriber
        extends ErrorHandleSubscriber<Object> {
    final MainPresenter presenter;

    RedynamicSubscriber(MainPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked. Stream errors never reach this method and are left to the
        // ErrorHandleSubscriber base.
        handleRedynamic((BaseResponse) o);
    }

    void handleRedynamic(BaseResponse<RedynamicBean> response) {
        if (response.isSuccess())
            presenter.mRootView
                    .showRedynamic(response.getData());
    }
}
