package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomepageSuccessSubscriber extends ErrorHandleSubscriber {
    final UserHomepagePresenter presenter;

    HomepageSuccessSubscriber(UserHomepagePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        onSuccessResult((BaseResponse<Boolean>) response);
    }

    public void onSuccessResult(BaseResponse<Boolean> booleanResponse) {
        // getData() is unboxed here, so a success response with null data throws
        // NullPointerException. The data tells whether I now like the user.
        if (booleanResponse.isSuccess()) {
            presenter.mRootView.showLoading6(booleanResponse.getData());
        } else {
            presenter.mRootView.showMessage(booleanResponse.getMsg());
        }
    }
}
