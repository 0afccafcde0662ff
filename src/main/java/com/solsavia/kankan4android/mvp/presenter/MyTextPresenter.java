/*
 * Activity-scoped presenter for the ShareContract model and view with no request methods; it only
 * receives collaborators by injection and drops them on destroy. The annotated fields are set by
 * Dagger after the constructor returns. onDestroy nulls them once the base teardown has run.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyTextPresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {

    @Inject
    public MyTextPresenter(ShareContract.Model model, ShareContract.View2 rootView) {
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

}
