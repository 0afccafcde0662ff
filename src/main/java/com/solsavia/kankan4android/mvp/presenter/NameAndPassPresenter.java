/*
 * Activity-scoped presenter for username-and-password login. loginWithPassword sends the map to
 * the LoginContract model's login call, composes it with RxUtils.applySchedulers on the root view,
 * and subscribes LoginNameAndPassSubscriber with this presenter and the injected error handler.
 * Dagger fills the annotated fields after the constructor returns, so they cannot be used inside
 * the constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NameAndPassPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {

    @Inject
    public NameAndPassPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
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

    /**
     * These are cleared after the base teardown. A login started after this point would give
     * LoginNameAndPassSubscriber a null errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The map goes to the model unchanged, so every field the login call needs must already be in
     * it.
     */
    public void loginWithPassword(Map map) {
        mModel.login(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginNameAndPassSubscriber(this, errorHandler));
    }


}
