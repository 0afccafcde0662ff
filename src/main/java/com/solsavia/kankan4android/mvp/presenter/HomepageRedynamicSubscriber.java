/*
 * On success, passes a repost result, held in a RedynamicBean, to the user homepage view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageRedynamicSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageRedynamicSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        onRedynamicResult((BaseResponse<RedynamicBean>) response);
    }

    public void onRedynamicResult(BaseResponse<RedynamicBean> bean) {
        // A failed response is dropped without any message to the view. Only stream errors reach
        // the error handler given to the superclass.
        if (bean.isSuccess()) {
            presenter.mRootView.showRepost(bean.getData());
        }
    }
}
