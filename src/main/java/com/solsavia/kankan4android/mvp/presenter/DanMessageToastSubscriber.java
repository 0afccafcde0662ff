/*
 * Shows the message of every reply as a short Toast, using the DanMessagePresenter's Application
 * as context. The response data is ignored.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DanMessageToastSubscriber extends ErrorHandleSubscriber {
    final DanMessagePresenter presenter;

    DanMessageToastSubscriber(DanMessagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse bean) {
        // There is no isSuccess check, so a success message is shown as well as a failure message.
        Toast.makeText(presenter.application, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

}
