/*
 * Reports the outcome of a request back to the message view. On success it ignores the response
 * data and passes the params map and type it was created with to onMarkResult. On failure it shows
 * the response message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MessageMapSubscriber
        extends ErrorHandleSubscriber<Object> {
    final MessagePresenter presenter;

    /**
     * Stored by reference from the constructor and handed back unchanged on success.
     */
    final Map            params;
    final int            type;

    MessageMapSubscriber(MessagePresenter presenter, RxErrorHandler rxErrorHandler,
                         Map map, int type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.params    = map;
        this.type      = type;
    }

    @Override
    public void onNext(Object o) {
        // Items are cast unchecked to the raw BaseResponse, since only isSuccess and getMsg are
        // used.
        handleResponse((BaseResponse) o);
    }

    void handleResponse(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView.onMarkResult(params, type);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
