/*
 * Completes a relation change requested through HomePresenter from a user info dialog. When the
 * reply succeeds with a true payload, the dialog is told through setRelationSuccess. Otherwise the
 * view shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.view.dialog.UeseInfoDialog;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoRelationSubscriber extends ErrorHandleSubscriber<Object> {
    /**
     * Used without a null check on the success path, so it must be non-null when the request is
     * made.
     */
    final UeseInfoDialog dialog;
    final HomePresenter presenter;

    UserInfoRelationSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, UeseInfoDialog ueseInfoDialog) {
        super(errorHandler);
        this.presenter = homePresenter;
        this.dialog = ueseInfoDialog;
    }

    @Override
    public void onNext(Object obj) {
        handleRelationResponse((BaseResponse) obj);
    }

    public void handleRelationResponse(BaseResponse<Boolean> baseResponse) {
        // If isSuccess() is true but the data is null, booleanValue() throws NullPointerException.
        if (!baseResponse.isSuccess() || !baseResponse.getData().booleanValue()) {
            this.presenter.mRootView.showMessage(baseResponse.getMsg());
        } else {
            this.dialog.setRelationSuccess();
        }
    }
}
