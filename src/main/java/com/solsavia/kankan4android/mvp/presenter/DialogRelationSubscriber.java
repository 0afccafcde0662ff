/*
 * Handles the reply to a relation request that HomePresenter starts. It keeps the dialog, view,
 * list position, relation type and user entry so the screen can be updated when the reply arrives.
 * onNext casts the item to BaseResponse and passes it to handleRelationResponse. Stream errors go
 * to the RxErrorHandler given to the constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.view.View;

import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DialogRelationSubscriber extends ErrorHandleSubscriber<Object> {
    final HomeBottomArhatDialog dialog;
    final int position;
    final HomePresenter presenter;
    final int relationType;
    final View view;
    final DialogUserPageBean userPage;

    DialogRelationSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, HomeBottomArhatDialog homeBottomArhatDialog, int relationType, View view, int position, DialogUserPageBean dialogUserPageBean) {
        super(errorHandler);
        this.presenter = homePresenter;
        this.dialog = homeBottomArhatDialog;
        this.relationType = relationType;
        this.view = view;
        this.position = position;
        this.userPage = dialogUserPageBean;
    }

    @Override
    public void onNext(Object obj) {
        // The cast is unchecked: an item that is not a BaseResponse throws ClassCastException
        // here. A payload that is not a Boolean fails only later, when it is unboxed.
        handleRelationResponse((BaseResponse) obj);
    }

    public void handleRelationResponse(BaseResponse<Boolean> baseResponse) {
        // Success needs both isSuccess() and a true payload. If isSuccess() is true but the data
        // is null, booleanValue() throws NullPointerException. Either kind of failure shows the
        // server message instead.
        if (!baseResponse.isSuccess() || !baseResponse.getData().booleanValue()) {
            this.presenter.mRootView.showMessage(baseResponse.getMsg());
        } else {
            // The dialog may be null; in that case only the view callback below runs.
            if (this.dialog != null) {
                this.dialog.setRelation(this.relationType);
            }
            // Runs after setRelation, so the dialog already holds relationType when the view is
            // told.
            this.presenter.mRootView.showDialogUser(this.view, this.position, this.relationType, this.userPage);
        }
    }
}
