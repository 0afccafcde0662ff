/*
 * Decides from the server reply whether the user at a list position may be shown. With permission,
 * showUser receives the position and user captured at construction. Without it, the server message
 * is shown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 是否可以查看信息
 */
class UserActionSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final HomePresenter presenter;
    final int position;
    final HomeUserListBesn user;

    UserActionSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, int i, HomeUserListBesn homeUserListBesn) {
        super(errorHandler);
        presenter = homePresenter;
        position = i;
        user = homeUserListBesn;
    }

    @Override
    public void onNext(BaseResponse<Boolean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<Boolean> baseResponse) {
        // Both the success flag and a true data value are needed. Because && stops at a false
        // flag, booleanValue is called only on a successful reply.
        if (baseResponse.isSuccess() && baseResponse.getData().booleanValue()) {
            //查看信息
            presenter.mRootView.showUser(position, user);
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
