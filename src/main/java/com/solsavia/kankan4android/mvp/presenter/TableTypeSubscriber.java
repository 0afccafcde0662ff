/*
 * Shows the label table types fetched by LabelSelectPresenter. A successful reply passes its
 * TableTypeBean payload to showTableType, and a failed one shows the server message.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TableTypeSubscriber extends ErrorHandleSubscriber<Object> {
    final LabelSelectPresenter presenter;

    TableTypeSubscriber(LabelSelectPresenter labelSelectPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = labelSelectPresenter;
    }

    @Override
    public void onNext(Object obj) {
        handleTableTypeResponse((BaseResponse) obj);
    }

    public void handleTableTypeResponse(BaseResponse<TableTypeBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // getData() is passed as is, so a successful reply with no payload reaches the view as
            // null.
            this.presenter.mRootView.showTableType(baseResponse.getData());
            return;
        }
        this.presenter.mRootView.showMessage(baseResponse.getMsg());
    }
}
