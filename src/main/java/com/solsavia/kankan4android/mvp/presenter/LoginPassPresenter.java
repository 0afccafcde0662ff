/*
 * Password login for the AccountContract2 view. submitPasswordLogin sends the caller's map through
 * the model's requestLogin and subscribes a LoginPassSubscriber holding this presenter and the
 * error handler. onDestroy then drops the injected helpers.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPassPresenter extends BasePresenter<AccountContract2.Model, AccountContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPassPresenter(AccountContract2.Model model, AccountContract2.View2 rootView) {
        super(model, rootView);
    }

    public void submitPasswordLogin(Map map) {
        // The map is forwarded without changes.
        mModel.requestLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginPassSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a submitPasswordLogin call after destruction would
        // hand a null handler to LoginPassSubscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
