/*
 * Activity-scoped presenter for the BulletTag contract that loads a list of tags for selection,
 * using a map the caller builds.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectPeoplePresenter extends BasePresenter<BulletTagContract.Model, BulletTagContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectPeoplePresenter(BulletTagContract.Model model, BulletTagContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base teardown, so getPeopleList must not be called
        // after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getPeopleList(Map map) {
        // The map goes straight to loadBulletTags, so any paging or filter keys must already be in
        // it. The subscriber gets only this presenter and errorHandler, not the map.
        this.mModel.loadBulletTags(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new SelectPeopleTagsSubscriber(this, this.errorHandler));
    }
}
