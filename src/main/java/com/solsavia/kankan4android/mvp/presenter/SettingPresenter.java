/*
 * Reads one setting from the server and lets the view update it locally. The read goes through the
 * FollowState model with applyNoLoadingSchedulers. The update skips the model entirely.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingPresenter extends BasePresenter<FollowStateContract.Model, FollowStateContract.View2> {
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public SettingPresenter(FollowStateContract.Model model, FollowStateContract.View2 rootView) {
        super(model, rootView);
    }

    @Override // com.jess.arms.mvp.BasePresenter, com.jess.arms.mvp.IPresenter
    public void onDestroy() {
        // Clears the helpers after the base teardown, so getSettings must not run after this
        // because it reads errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getSettings(int locationType) {
        // Builds a request with one entry. For locationType 2 the map is {vaguePosition=2}. The
        // same value also goes to SettingSubscriber along with the response.
        Map<String, Object> params = new HashMap<>();
        params.put("vaguePosition", locationType);
        this.mModel.loadFollowState(params).compose(RxUtils.applyNoLoadingSchedulers(this.mRootView)).subscribe(new SettingSubscriber(this, this.errorHandler, locationType));
    }

    public void updateSetting(int locationType) {
        // Nothing is sent to the server here: the view is called directly with the given type and
        // a null second argument. For example, updateSetting(0) calls showUnfollowState(0, null).
        this.mRootView.showUnfollowState(locationType, null);
    }
}
