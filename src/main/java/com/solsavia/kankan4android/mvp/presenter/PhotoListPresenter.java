/*
 * Activity-scoped presenter for the VerifyContract model and view with no request methods of its
 * own; it only holds injected collaborators. Dagger sets the annotated fields after the
 * constructor returns. onDestroy nulls them after the base teardown, so the presenter keeps no
 * reference to them.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.VerifyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhotoListPresenter extends BasePresenter<VerifyContract.Model, VerifyContract.View2> {

    @Inject
    public PhotoListPresenter(VerifyContract.Model model, VerifyContract.View2 rootView) {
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
