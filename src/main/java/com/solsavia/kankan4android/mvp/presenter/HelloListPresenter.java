/*
 * Loads pages of a list for the SubmitContract view. requestList passes a query map to the model's
 * fetchData and subscribes a HelloListSubscriber that gets this presenter, the error handler, the
 * same map and the page number. onDestroy drops the injected helpers.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HelloListPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HelloListPresenter(SubmitContract.Model model, SubmitContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any requestList call made after this point would hand a null errorHandler to its
        // subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestList(Map map,int page){
        // Only map reaches fetchData, and page is not written into it here. The page number goes
        // to the subscriber alongside the response.
        mModel.fetchData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HelloListSubscriber(this,errorHandler,map,page));
    }


}
