package com.solsavia.kankan4android.mvp.presenter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LikeItemSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final LikeListPresenter presenter;

    final BaseViewHolder holder;
    final int position;

    /**
     * holder and position are kept from the time of the request and passed back unchanged to
     * convertItem.
     */
    LikeItemSubscriber(LikeListPresenter presenter, RxErrorHandler rxErrorHandler, BaseViewHolder holder, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<Boolean> value) {
        onLikeResult(value);
    }

    public void onLikeResult(BaseResponse<Boolean> baseResponse) {
        // Needs both the success flag and a true payload. A successful response that carries false
        // takes the message branch instead.
        if (baseResponse.isSuccess() && baseResponse.getData()) {
            presenter.mRootView.convertItem(holder, position);
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
