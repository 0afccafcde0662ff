/*
 * Receives a response that carries a list of ProfessionListBean and passes either the list or the
 * failure message to the presenter's root view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfessionListDataSubscriber extends ErrorHandleSubscriber<BaseResponse<List<ProfessionListBean>>> {
    final ProfessionListPresenter presenter;

    /**
     * The presenter is kept so that its mRootView can be reached when a response arrives. Stream
     * errors go to errorHandler through the base class.
     */
    ProfessionListDataSubscriber(ProfessionListPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<ProfessionListBean>> response) {
        this.handleProfessionList(response);
    }

    /**
     * On success the getData() list reaches showProfessions unchanged, so an empty or null list
     * arrives there as it is. On failure only getMsg() is shown.
     */
    public void handleProfessionList(BaseResponse<List<ProfessionListBean>> response) {
        if(response.isSuccess()) {
            this.presenter.mRootView.showProfessions(response.getData());
        } else {
            this.presenter.mRootView.showMessage(response.getMsg());
        }

    }
}
