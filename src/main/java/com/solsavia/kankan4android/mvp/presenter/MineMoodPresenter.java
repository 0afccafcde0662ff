/*
 * Fragment-scoped presenter for the ReportContract model and view that sends no requests of its
 * own: it only receives its collaborators by injection and releases them in onDestroy. Dagger sets
 * the annotated fields after the constructor returns. onDestroy nulls them after the base
 * teardown, so this presenter stops referencing them.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineMoodPresenter extends BasePresenter<ReportContract.Model, ReportContract.View2> {

    @Inject
    public MineMoodPresenter(ReportContract.Model model, ReportContract.View2 rootView) {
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
