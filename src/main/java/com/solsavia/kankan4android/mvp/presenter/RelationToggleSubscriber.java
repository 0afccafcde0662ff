package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * setRelation answers whether I now like the user. If I do, the like request (which then adds
 * nothing) answers the whole relation for row position; if not, the row shows relation 3.
 */
class RelationToggleSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final DanMuPresenter presenter;
    final int userId;
    final int position;

    RelationToggleSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler, int userId, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<Boolean> baseResponse) {
        if (!baseResponse.isSuccess()) {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        } else if (baseResponse.getData()) {
            presenter.sendLikeRequest(null, userId, position);
        } else {
            MyLikeBean bean = new MyLikeBean();
            bean.setRelation(3);
            presenter.mRootView.showLikeState(bean, position);
        }
    }
}
