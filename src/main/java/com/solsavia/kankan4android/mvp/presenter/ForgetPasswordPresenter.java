/*
 * Runs a three-step password reset. requestResetCode, verifyResetCode and resetPassword each send
 * a map built by the caller through a different model request and pass the reply to their own
 * subscriber class built with this presenter. Nothing here enforces the order of the steps or
 * carries data from one step to the next, so anything a later step needs must be in the map the
 * caller passes.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<UserLoginContract.Model, UserLoginContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ForgetPasswordPresenter(UserLoginContract.Model model, UserLoginContract.View2 view) {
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

    public void requestResetCode(Map map) {
        mModel.logoutUser(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ForgetPasswordSubscriber(this, errorHandler));
    }

    /**
     * Only the request and the subscriber differ from the other steps; the map is sent as given.
     */
    public void verifyResetCode(Map map) {
        mModel.loadLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ForgetPasswordLoginSubscriber(this, errorHandler));
    }

    public void resetPassword(Map map) {
        mModel.refreshLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ForgetPasswordSecondLoginSubscriber(this, errorHandler));
    }
}
