/*
 * Activity-scoped presenter for the Settings contract. It saves a map the caller builds through
 * saveSettings and passes the outcome to a birthday subscriber.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdateBirthdayPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UpdateBirthdayPresenter(SettingsContract.Model model, SettingsContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After it, updateBirthday would give its subscriber a null
        // errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void updateBirthday(Map map) {
        // The map is sent unchanged, so the key and the date format both come from the caller.
        // This method adds nothing and checks nothing.
        this.mModel.saveSettings(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateBirthdaySubscriber(this, this.errorHandler));
    }
}
