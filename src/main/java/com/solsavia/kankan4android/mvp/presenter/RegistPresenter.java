/*
 * Sends two phone-binding requests built from maps the caller supplies. Each model stream goes
 * through RxUtils.applySchedulers with the view before it is subscribed.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter built on the BindPhone contract. sendCode calls bindPhone and
 * checkCode calls verifyCode, and each has its own subscriber.
 */
@ActivityScope
public class RegistPresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegistPresenter(BindPhoneContract.Model model, BindPhoneContract.View2 rootView) {
        // Dagger calls this before it injects the fields, so errorHandler and the other helpers
        // are still null inside the constructor.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers only after the base teardown; any sendCode or checkCode
        // after this gives its subscriber a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendCode(Map map) {
        // The map goes to bindPhone as given. This presenter adds no keys and checks nothing, so
        // an empty map is sent as is.
        this.mModel.bindPhone(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new RegistActionSubscriber(this, this.errorHandler));
    }

    public void checkCode(Map map) {
        // Each call builds a new subscriber and starts a separate request. Nothing here waits for
        // or cancels a sendCode request that is still running.
        this.mModel.verifyCode(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new RegistCheckSubscriber(this, this.errorHandler));
    }
}
