/*
 * Activity-scoped presenter for the Photo contract with no request methods. It holds only the
 * model, the view and four injected helpers.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SendLocationPresenter extends BasePresenter<PhotoContract.Model, PhotoContract.View2> {
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public SendLocationPresenter(PhotoContract.Model model, PhotoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override // com.jess.arms.mvp.BasePresenter, com.jess.arms.mvp.IPresenter
    public void onDestroy() {
        // Runs the base teardown first, then drops the helpers so the presenter keeps no reference
        // to the Application after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
