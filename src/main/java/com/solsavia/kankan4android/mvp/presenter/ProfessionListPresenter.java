/*
 * Activity-scoped presenter for the Profession contract that starts two model requests and gives
 * each result to its own subscriber. Dagger builds it from the model and view, then fills the four
 * injected fields. Both request methods pass the model's stream through RxUtils.applySchedulers
 * bound to the view, then subscribe with this presenter and errorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ProfessionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProfessionListPresenter extends BasePresenter<ProfessionContract.Model, ProfessionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ProfessionListPresenter(ProfessionContract.Model model, ProfessionContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the fields are cleared after it, so a request started
        // later would give its subscriber a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getProfessionList() {
        // Takes no parameters, so each call repeats the same load and builds a new
        // ProfessionListDataSubscriber.
        this.mModel.loadProfessions().compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new ProfessionListDataSubscriber(this, this.errorHandler));
    }

    public void getProfessionListWithParams(Map map) {
        this.mModel.submitProfession(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new ProfessionListActionSubscriber(this, this.errorHandler));
    }
}
