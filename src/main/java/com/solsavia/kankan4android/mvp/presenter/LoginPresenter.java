/*
 * Presenter for a login screen that sends request maps to the LoginVerifyContract model and passes
 * each reply to a subscriber built with this presenter and the injected error handler. Dagger
 * builds it through the annotated constructor and then fills the four annotated fields, so those
 * fields are still null inside the constructor. Each request is composed with
 * RxUtils.applySchedulers on the root view before it is subscribed.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginVerifyContract.Model, LoginVerifyContract.View2> {

    @Inject
    public LoginPresenter(LoginVerifyContract.Model model, LoginVerifyContract.View2 rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends the model's checkAccount request with the map unchanged, and BooleanResultSubscriber
     * receives the reply.
     */
    public void login(Map map){
        mModel.checkAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BooleanResultSubscriber(this,errorHandler));
    }

    /**
     * Sends fetchLoginInfo with the map unchanged, and LoginWechatSubscriber receives the reply.
     */
    public void register(Map map) {
        mModel.fetchLoginInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginWechatSubscriber(this,errorHandler));
    }

}
