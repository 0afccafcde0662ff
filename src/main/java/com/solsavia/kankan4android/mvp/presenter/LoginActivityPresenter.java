/*
 * Runs the login screen's requests for the LoginContract2 view. Each public method sends the
 * caller's map through one model call and subscribes its own result subscriber. loginByPassword
 * uses login, loginByPhone uses loginByPassword, sendVerifyCode uses loginByCode, and
 * resetPassword uses register. The methods share no state beyond the injected helpers, so they can
 * be called in any order.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginActivityPresenter extends BasePresenter<LoginContract2.Model, LoginContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginActivityPresenter(LoginContract2.Model model, LoginContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request made after this would pass a null errorHandler to its subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loginByPassword(Map map) {
        // The reply goes to LoginSubscriber.
        mModel.login(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginSubscriber(this, errorHandler));
    }

    public void loginByPhone(Map map) {
        // The reply goes to LoginResultSubscriber.
        mModel.loginByPassword(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginResultSubscriber(this, errorHandler));
    }

    public void sendVerifyCode(Map map) {
        // The reply goes to LoginDetailSubscriber.
        mModel.loginByCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginDetailSubscriber(this, errorHandler));
    }

    public void resetPassword(Map map) {
        // The reply goes to WxLoginSubscriber.
        mModel.register(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new WxLoginSubscriber(this, errorHandler));
    }
}
