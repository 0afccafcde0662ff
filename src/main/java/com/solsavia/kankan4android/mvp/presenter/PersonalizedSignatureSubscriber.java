/*
 * Handles the reply to a signature update for PersonalizedSignaturePresenter. The signature text
 * given at construction is kept so that, on success, showModifyResult receives both the Boolean
 * payload and that text; any other response shows its message instead.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PersonalizedSignatureSubscriber extends ErrorHandleSubscriber {
    final PersonalizedSignaturePresenter presenter;
    final String signature;

    PersonalizedSignatureSubscriber(PersonalizedSignaturePresenter personalizedSignaturePresenter, RxErrorHandler rxErrorHandler, String str) {
        super(rxErrorHandler);
        this.presenter = personalizedSignaturePresenter;
        this.signature = str;
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((BaseResponse<Boolean>) (BaseResponse) obj);
    }

    /**
     * The Boolean payload is passed unchanged, so a successful response whose payload is false
     * still goes to showModifyResult.
     */
    public void handleResponse(BaseResponse<Boolean> response) {
        if (response.isSuccess()) {
            this.presenter.mRootView.showModifyResult(response.getData(), this.signature);
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
