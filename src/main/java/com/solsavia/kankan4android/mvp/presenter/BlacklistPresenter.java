/*
 * Loads and edits a blacklist. loadBlacklist and removeFromBlacklist send maps built by the caller
 * to the model and hand the results to separate subscriber classes that receive this presenter, so
 * responses reach the view through those classes. Both requests go through RxUtils scheduling
 * bound to the view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlacklistPresenter extends BasePresenter<BlackListContract.Model, BlackListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BlacklistPresenter(BlackListContract.Model model, BlackListContract.View2 view) {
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

    public int selectedIndex;

    /**
     * The map is passed through untouched; paging or user keys must already be in it.
     */
    public void loadBlacklist(Map map) {
        mModel.loadBlackList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BlacklistSubscriber(this, errorHandler));
    }

    /**
     * index goes to the subscriber together with this presenter and is not range-checked here, so
     * a stale index reaches the subscriber as given.
     */
    public void removeFromBlacklist(Map map, final int index) {
        mModel.removeBlack(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BlacklistBoolSubscriber(this, errorHandler, index));
    }
}
