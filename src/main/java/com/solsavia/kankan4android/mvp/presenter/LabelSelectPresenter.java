/*
 * Loads and saves labels for the TableTypeContract view. loadLabels fetches label types without
 * parameters and hands them to TableTypeSubscriber. saveLabels sends the chosen labels through the
 * model's verify call and hands the reply to LabelBooleanSubscriber. The two calls are
 * independent, and neither needs the other to run first.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LabelSelectPresenter extends BasePresenter<TableTypeContract.Model, TableTypeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LabelSelectPresenter(TableTypeContract.Model model, TableTypeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either request made after this would give its subscriber a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLabels() {
        // Takes no input, so the same request goes out each time it is called.
        mModel.getTableType()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new TableTypeSubscriber(this, errorHandler));
    }

    public void saveLabels(Map paramLabels) {
        // paramLabels goes to verify exactly as the caller built it.
        mModel.verify(paramLabels)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LabelBooleanSubscriber(this, errorHandler));
    }
}
