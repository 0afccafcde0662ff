/*
 * Activity-scoped presenter for the Message contract that loads one page of square details per
 * call, using a map the caller builds and a tab index.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MessageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SquareDetailsPresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SquareDetailsPresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After this runs, errorHandler is null, so getSquareDetails must not be called once the
        // presenter is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getSquareDetails(Map map, int tabIndex) {
        // The subscriber receives the same map object and tabIndex that were sent. If the caller
        // reuses and changes that map for a later call, an earlier subscriber sees the changed
        // entries.
        this.mModel.loadMessages(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new SquareDetailsSubscriber(this, this.errorHandler, map, tabIndex));
    }
}
