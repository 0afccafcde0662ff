/*
 * Loads a message list and a single message detail. Each method passes the caller's params to one
 * model request and, after RxUtils scheduling bound to the view, hands the stream to its own
 * subscriber class built with this presenter. The two requests are independent and share only the
 * injected errorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DanMessagePresenter extends BasePresenter<DanMessageContract.Model, DanMessageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DanMessagePresenter(DanMessageContract.Model model, DanMessageContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The list reply goes to DanMessageSubscriber; params pass through unchanged.
     */
    public void loadDanMessages(Map params) {
        mModel.loadDanMessages(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new DanMessageSubscriber(this, errorHandler));
    }

    public void loadDanMessageDetail(Map params) {
        // The detail uses the model's sendDanMessage request, and its reply goes to
        // DanMessageToastSubscriber rather than the list subscriber.
        mModel.sendDanMessage(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new DanMessageToastSubscriber(this, errorHandler));
    }


}
