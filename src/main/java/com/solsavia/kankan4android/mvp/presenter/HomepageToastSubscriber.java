/*
 * Shows the message of any homepage response as a short toast, whatever its success flag.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageToastSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageToastSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Object response) {
        showToast((BaseResponse)response);
    }

    public void showToast(BaseResponse baseResponse) {
        // presenter.application must already be injected here. onNext must also run on a thread
        // with a Looper, such as the main thread, or Toast.makeText throws.
        Toast.makeText(presenter.application, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
