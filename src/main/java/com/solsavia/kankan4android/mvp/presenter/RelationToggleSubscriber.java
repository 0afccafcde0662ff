package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * setRelation answers whether I now like the user; row position then shows relation 2 (I like
 * them) or 3.
 */
class RelationToggleSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final DanMuPresenter presenter;
    final int position;

    RelationToggleSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<Boolean> baseResponse) {
        if (baseResponse.isSuccess()) {
            MyLikeBean bean = new MyLikeBean();
            bean.setRelation(baseResponse.getData() ? 2 : 3);
            ((MapMoodContract.View2) presenter.mRootView).showLikeState(bean, position);
        } else {
            ((MapMoodContract.View2) presenter.mRootView).showMessage(baseResponse.getMsg());
        }
    }
}
