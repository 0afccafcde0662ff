/*
 * Receives one page of users for a bottom dialog opened from HomePresenter. It forwards that page
 * to the view's showDialog2, together with the page tag, page number and page size captured when
 * the request was made. On success the current dialog is cancelled before the list is handed over.
 * On failure only the server message is shown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DialogUserPageSubscriber extends ErrorHandleSubscriber<Object> {
    final HomeBottomArhatDialog dialog;
    final String pageTag;
    final int page;
    final int pageSize;
    /**
     * Request parameters. The map must hold an Integer under "commonId", which is read back when
     * the reply arrives.
     */
    final Map params;
    final HomePresenter presenter;

    DialogUserPageSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, HomeBottomArhatDialog homeBottomArhatDialog, String pageTag, int page, int pageSize, Map map) {
        super(errorHandler);
        this.presenter = homePresenter;
        this.dialog = homeBottomArhatDialog;
        this.pageTag = pageTag;
        this.page = page;
        this.pageSize = pageSize;
        this.params = map;
    }

    @Override
    public void onNext(Object obj) {
        handleDialogUserPageResponse((BaseResponse) obj);
    }

    public void handleDialogUserPageResponse(BaseResponse<List<DialogUserPageBean>> baseResponse) {
        if (baseResponse.isSuccess()) {
            if (this.dialog != null) {
                // Called before showDialog2, which then receives this same dialog reference.
                this.dialog.cancle();
            }
            // A missing "commonId" entry throws NullPointerException on intValue(). A value that
            // is not an Integer throws ClassCastException.
            this.presenter.mRootView.showDialog2(this.pageTag, this.page, this.pageSize, baseResponse.getData(), this.dialog, ((Integer) this.params.get("commonId")).intValue());
            return;
        }
        this.presenter.mRootView.showMessage(baseResponse.getMsg());
    }
}
