/*
 * Passes the phone prefix list from a BaseResponse to PhonePrefixPresenter's view: on success the
 * List of PhonePrefixBean goes to showPhonePrefixes, otherwise the response message goes to
 * showMessage. Errors in the stream itself go to the RxErrorHandler given to the parent class.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhonePrefixSubscriber extends ErrorHandleSubscriber {
    final PhonePrefixPresenter presenter;

    PhonePrefixSubscriber(PhonePrefixPresenter phonePrefixPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = phonePrefixPresenter;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<List<PhonePrefixBean>>) (BaseResponse) obj);
    }

    /**
     * The list is forwarded as returned, so an empty or null list on success reaches
     * showPhonePrefixes unchanged.
     */
    public void handleResponse(BaseResponse<List<PhonePrefixBean>> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showPhonePrefixes(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
