/*
 * Handles a bullet-tag response for DanMuPresenter. The data of a successful response goes to the
 * view's showBulletTags, and a failed one shows the server message as a short toast through the
 * presenter's application context. Errors raised in the stream itself are left to
 * ErrorHandleSubscriber and the given RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BulletTagSubscriber extends ErrorHandleSubscriber<BaseResponse<BulletTagBean>> {
    final DanMuPresenter presenter;
    BulletTagSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<BulletTagBean> bulletTagBeanBaseResponse) {
        handleBulletTag(bulletTagBeanBaseResponse);
    }

    public void handleBulletTag(BaseResponse<BulletTagBean> bulletTagBeanBaseResponse) {
        // isSuccess alone picks the branch, and the data is passed on without a null check.
        if(bulletTagBeanBaseResponse.isSuccess()){
            presenter.mRootView.showBulletTags(bulletTagBeanBaseResponse.getData());
        }else {
            Toast.makeText(presenter.application, bulletTagBeanBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
