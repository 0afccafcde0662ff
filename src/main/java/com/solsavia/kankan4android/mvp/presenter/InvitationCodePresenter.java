/*
 * Checks an invitation code for the ToggleContract view. checkInvite posts the caller's map
 * through the model's submit call and gives the result to an InvitationCodeSubscriber holding this
 * presenter and the error handler. onDestroy drops the injected helpers.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ToggleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvitationCodePresenter extends BasePresenter<ToggleContract.Model, ToggleContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InvitationCodePresenter(ToggleContract.Model model, ToggleContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a checkInvite call made after destruction would pass
        // a null handler to its subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void checkInvite(Map map) {
        // The map is sent unchanged, and this presenter adds no keys to it.
        mModel.submit(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new InvitationCodeSubscriber(this,errorHandler));
    }
}
