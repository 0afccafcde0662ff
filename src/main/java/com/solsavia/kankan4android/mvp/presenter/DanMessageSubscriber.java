/*
 * Passes the list of DanMessageBean from a successful reply to the DanMessagePresenter's view
 * through showDanMessages. A failed reply shows the server's message as a short Toast instead, and
 * the view is not called. Stream errors go to the RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DanMessageSubscriber extends ErrorHandleSubscriber {
    final DanMessagePresenter presenter;

    DanMessageSubscriber(DanMessagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse<List<DanMessageBean>>) o);
    }

    public void handleResponse(BaseResponse<List<DanMessageBean>> bean) {
        if (bean.isSuccess()) {
            presenter.mRootView.showDanMessages(bean.getData());
        } else {
            // The presenter's Application serves as the Toast context, so no Activity is needed
            // here.
            Toast.makeText(presenter.application, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
