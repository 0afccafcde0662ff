/*
 * Presenter for a screen on the common contract that makes no requests of its own: Dagger builds
 * it with a model and a View2, fills four injected framework services, and onDestroy releases
 * them. It is activity-scoped, so one instance lives as long as that activity's component.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutKKPresenter extends BasePresenter<CommonContract.Model, CommonContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AboutKKPresenter(CommonContract.Model model, CommonContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base teardown still sees these fields set; nulling
        // them drops this short-lived presenter's references to app-wide objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
