/*
 * Activity-scoped presenter that loads the phone prefix list. loadPhonePrefixes takes no input, is
 * composed with RxUtils.applySchedulers on the root view, and is subscribed by
 * PhonePrefixSubscriber with this presenter and the injected error handler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhonePrefixPresenter extends BasePresenter<PhonePrefixContract.Model, PhonePrefixContract.View2> {

    @Inject
    public PhonePrefixPresenter(PhonePrefixContract.Model model,PhonePrefixContract.View2 rootView) {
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
     * The base teardown runs first, then the injected fields are nulled. A getPhonePrefixes call
     * made after this would build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getPhonePrefixes() {
        mModel.loadPhonePrefixes()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PhonePrefixSubscriber(this, errorHandler));
    }
}
