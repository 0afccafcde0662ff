/*
 * Fragment-scoped presenter for a home feed that sends two FollowContract requests and makes one
 * direct view update. getRecommendList and getBanner take the usual path: model call, then
 * RxUtils.applySchedulers on the root view, then a subscriber. setCurrentTab skips the model and
 * calls the view at once. Injected fields arrive after construction and are cleared in onDestroy
 * after the base teardown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.ui.fragment.TuiJianFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NewHomePresenter extends BasePresenter<FollowContract.Model, FollowContract.View2> {

    @Inject
    public NewHomePresenter(FollowContract.Model model, FollowContract.View2 rootView) {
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

    /**
     * This sends the model's follow call. The same request map and the fragment are handed to
     * NewHomeLocationSubscriber with the reply.
     */
    public void getRecommendList(Map paramMap, TuiJianFragment fragment) {
        mModel.follow(paramMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new NewHomeLocationSubscriber(this, errorHandler, paramMap, fragment));
    }

    /**
     * This runs synchronously on the caller's thread and passes null as the second argument, so
     * showFollowResult must accept null there.
     */
    public void setCurrentTab(int position) {
        mRootView.showFollowResult(position,null);
    }

    /**
     * Sends checkFollow with the map, and MessageSendSubscriber receives the reply without the
     * request map.
     */
    public void getBanner(Map paramMap) {
        mModel.checkFollow(paramMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MessageSendSubscriber(this, errorHandler));
    }
}
