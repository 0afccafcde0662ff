/*
 * Sends a password update. updatePassword passes the map to the model's loadAnnouncements call and
 * applies RxUtils.applySchedulers with the view. UpdatePassSubscriber then handles the response,
 * given this presenter and the injected error handler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserUpdatePassPresenter extends BasePresenter<AccountContract.Model, AccountContract.View2> {
    /**
     * These fields are filled after construction and nulled in onDestroy, so updatePassword only
     * gets a usable error handler between those two points.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UserUpdatePassPresenter(AccountContract.Model model, AccountContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void updatePassword(Map map) {
        mModel.loadAnnouncements(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UpdatePassSubscriber(this, rxErrorHandler));
    }
}
