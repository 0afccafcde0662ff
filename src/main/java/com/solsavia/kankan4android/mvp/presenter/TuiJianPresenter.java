/*
 * Fragment-scoped presenter for the UserList contract that runs three requests from maps the
 * caller builds: loadUserList, followUser and loadUserLike. Each request passes through
 * RxUtils.applySchedulers with the view and gets its own subscriber type.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TuiJianPresenter extends BasePresenter<UserListContract.Model, UserListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TuiJianPresenter(UserListContract.Model model, UserListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the helpers after the base teardown. All three request methods read errorHandler,
        // so none should run after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getRecommendList(Map map) {
        // The map goes to loadUserList unchanged, and the resulting list goes to
        // TuiJianListSubscriber.
        this.mModel.loadUserList(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new TuiJianListSubscriber(this, this.errorHandler));
    }

    public void getRecommendMore(Map map) {
        // This calls followUser, and the result goes to TuiJianBooleanSubscriber, which takes no
        // extra arguments.
        this.mModel.followUser(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new TuiJianBooleanSubscriber(this, this.errorHandler));
    }

    public void getRecommendFiltered(Map map, int itemIndex, String targetId, String action, String source) {
        // itemIndex, targetId, action and source are not added to the map. They are kept only in
        // TuiJianLikeSubscriber, so the server receives just the map's own entries.
        this.mModel.loadUserLike(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new TuiJianLikeSubscriber(this, this.errorHandler, itemIndex, targetId, action, source));
    }
}
