package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
    * 请求点赞列表回调
    */
class LikeListSubscriber extends ErrorHandleSubscriber<BaseResponse<LikeListBean>> {
    /**
     * Callbacks read and write this presenter's state directly through this field.
     */
    final LikeListPresenter presenter;

    LikeListSubscriber(LikeListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LikeListBean> value) {
        onLikeListResult(value);
    }

    public void onLikeListResult(BaseResponse<LikeListBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // pageNumber is updated before the view is notified, so showLikeList already sees the
            // new count. On failure it keeps its old value.
            presenter.pageNumber = baseResponse.getData().getCountNum();
            presenter.mRootView.showLikeList(baseResponse.getData());
        } else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
