/*
 * Presenter for the FeedbackContract2 screen that sends no requests. Its only work is holding the
 * four injected helpers and letting go of them when destroyed.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GreetPresenter extends BasePresenter<FeedbackContract2.Model, FeedbackContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GreetPresenter(FeedbackContract2.Model model, FeedbackContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, each injected reference is set to null so the destroyed
        // presenter no longer keeps the Application, ImageLoader, AppManager or error handler
        // alive.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
