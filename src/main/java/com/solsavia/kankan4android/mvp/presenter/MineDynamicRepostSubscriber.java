/*
 * Passes the RedynamicBean from a successful BaseResponse to the MineDynamicPresenter's view
 * through showRepost. Stream errors go to the RxErrorHandler handed to the superclass.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineDynamicRepostSubscriber extends ErrorHandleSubscriber<BaseResponse<RedynamicBean>> {
    final MineDynamicPresenter presenter;

    MineDynamicRepostSubscriber(MineDynamicPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<RedynamicBean> o) {
        handleResponse(o);
    }

    /**
     * An unsuccessful response makes no view call at all; no message is shown.
     */
    public void handleResponse(BaseResponse<RedynamicBean> value) {
        if (value.isSuccess()) {
            this.presenter.mRootView.showRepost(value.getData());
        }
    }
}
