/*
 * Drives phone binding in two network steps. requestSmsCode and bindPhone each send a map built by
 * the caller through the model, apply RxUtils scheduling tied to the view, and turn the outcome
 * into success or failure callbacks on the view. Neither step reads the response body; only
 * whether a value or an error arrived matters. Both subscribers override onError without calling
 * super, so the injected errorHandler's default handling does not run for these failures.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BindPhonePresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindPhonePresenter(RegisterContract.Model model, RegisterContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Reports only a flag to the view: onNext calls the success callback and onError calls the
     * failed callback, and the BaseResponse content is ignored.
     */
    public void requestSmsCode(Map map) {
        mModel.logout(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.responseSmsCodeFailed(true);
                    }

                    @Override
                    public void onNext(BaseResponse s) {
                        mRootView.responseSmsCodeSuccess(true);
                    }
                });
    }

    /**
     * Success carries no LoginBean data to the view, only true; a failure may also give the user a
     * message.
     */
    public void bindPhone(Map map) {
        mModel.loadLoginInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<LoginBean> result) {
                        mRootView.responseBindPhoneSuccess(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure callback always runs first, even when no tip follows.
                        mRootView.responseBindPhoneFailed(true);
                        // Skips the tip when the message is null or empty, so a blank tip is never
                        // shown; for example, an error with message "timeout" triggers both the
                        // failure callback and showTip("timeout").
                        if (t.getMessage() != null && !"".equals(t.getMessage())) {
                            mRootView.showTip(t.getMessage());
                        }
                    }
                });
    }
}
