/*
 * Handles a toggle request on the homepage. When the server reports success with data equal to
 * true, the view receives that flag and two integers fixed at construction; otherwise it shows the
 * server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageToggleSubscriber extends ErrorHandleSubscriber {
    final int firstValue;
    final int secondValue;
    final UserHomepagePresenter presenter;

    HomepageToggleSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler, int firstValue, int secondValue) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;

    }

    @Override
    public void onNext(Object response) {
        onToggleResult((BaseResponse<Boolean>) response);
    }

    public void onToggleResult(BaseResponse<Boolean> booleanResponse) {
        // Only true gets past this check, so the flag passed to showCount is always true.
        // getData() is unboxed here, so null data on success throws NullPointerException.
        if (booleanResponse.isSuccess() && booleanResponse.getData()) {
            presenter.mRootView.showCount(booleanResponse.getData(), firstValue, secondValue);
        } else {
            presenter.mRootView.showMessage(booleanResponse.getMsg());
        }
    }
}
