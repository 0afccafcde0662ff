/*
 * Activity-scoped presenter for the HotSpots contract with a single load request. The request
 * takes no parameters and feeds a search-page subscriber.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPagePresenter extends BasePresenter<HotSpotsContract.Model, HotSpotsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SearchPagePresenter(HotSpotsContract.Model model, HotSpotsContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared. A getSearchPage call after this
        // gives its subscriber a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getSearchPage() {
        // Composes with applyNoLoadingSchedulers, not applySchedulers, and subscribes at once.
        // Each call therefore issues a fresh hot-spots request with a new subscriber.
        this.mModel.loadHotSpots().compose(RxUtils.applyNoLoadingSchedulers(this.mRootView)).subscribe(new SearchHotSpotsSubscriber(this, this.errorHandler));
    }
}
