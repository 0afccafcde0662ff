/*
 * Reports only failed replies. When a BaseResponse is not successful, its message goes to the
 * ChatPresenter view's showMessage. A successful reply triggers no call at all.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ShowMessageSubscriber extends ErrorHandleSubscriber {
    final ChatPresenter presenter;

    ShowMessageSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse bean) {
        if (!bean.isSuccess()) {
            presenter.mRootView.showMessage(bean.getMsg());
        }
    }

}
