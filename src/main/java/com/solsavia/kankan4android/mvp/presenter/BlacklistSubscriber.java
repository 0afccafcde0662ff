/*
 * Handles the response of a blacklist load. On success it records the list's count in the
 * presenter and hands the list data to the view; otherwise it shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlacklistSubscriber extends ErrorHandleSubscriber {
    final BlacklistPresenter presenter;

    BlacklistSubscriber(BlacklistPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);

        this.presenter = presenter;

    }

    @Override
    public void onNext(Object response) {
        onBlacklistLoaded((BaseResponse<BlackListBean>) response);
    }

    public void onBlacklistLoaded(BaseResponse<BlackListBean> blackListBeanBaseResponse) {
        if (blackListBeanBaseResponse.isSuccess()) {
            // The count is stored before the view is updated. getData() must be non-null on
            // success, or this line throws NullPointerException.
            presenter.selectedIndex = blackListBeanBaseResponse.getData().getCountNum();
            presenter.mRootView.showBlackList(blackListBeanBaseResponse.getData());
        } else {
            presenter.mRootView.showMessage(blackListBeanBaseResponse.getMsg());
        }
    }
}
