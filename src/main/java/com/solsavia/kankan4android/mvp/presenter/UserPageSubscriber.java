/*
 * Fills one page of a user-info dialog from a server reply. The page number captured at
 * construction is passed to the dialog, either with the data or alone when there is no data.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.view.dialog.UeseInfoDialog;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 信息查看页数
 */
class UserPageSubscriber extends ErrorHandleSubscriber<BaseResponse<List<DialogUserPageBean>>> {
    final HomePresenter presenter;
    final UeseInfoDialog dialog;
    final int page;

    UserPageSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, UeseInfoDialog ueseInfoDialog, int i) {
        super(errorHandler);
        presenter = homePresenter;
        dialog = ueseInfoDialog;
        page = i;
    }

    @Override
    public void onNext(BaseResponse<List<DialogUserPageBean>> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<List<DialogUserPageBean>> baseResponse) {
        // On success the list goes to addData unchanged, even if it is empty. On failure noData is
        // told which page failed, so the dialog, not this subscriber, handles the missing page.
        if (baseResponse.isSuccess()) {
            dialog.addData(baseResponse.getData(), page);
        } else {
            dialog.noData(page);
        }
    }
}
