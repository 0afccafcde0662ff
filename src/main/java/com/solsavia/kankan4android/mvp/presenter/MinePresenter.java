/*
 * Fragment-scoped presenter for a profile screen with two MineContract2 requests, neither of which
 * takes arguments. Each is composed with RxUtils.applySchedulers on the root view and subscribed
 * by its own subscriber, which is given this presenter and the injected error handler. Injected
 * fields are filled after construction and cleared after the base teardown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract2.Model, MineContract2.View2> {

    @Inject
    public MinePresenter(MineContract2.Model model, MineContract2.View2 rootView) {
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
     * Sends getMineInfo, and MineSubscriber receives the reply.
     */
    public void refreshData() {
        mModel.getMineInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MineSubscriber(this, errorHandler));
    }

    /**
     * Sends this model's getRedReputStatus, and MineRedReputStatusSubscriber receives the reply.
     */
    public void loadInitialData() {
        mModel.getRedReputStatus()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MineRedReputStatusSubscriber(this, errorHandler));
    }
}
