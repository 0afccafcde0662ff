/*
 * Fragment-scoped presenter with a single request: a SearchMoodContract search whose reply goes to
 * MoodListSubscriber. Every other request in these presenters is composed with
 * RxUtils.applySchedulers, but this one uses applyNoLoadingSchedulers and still passes the root
 * view. Injected fields arrive after construction and are nulled after the base teardown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MoodPresenter extends BasePresenter<SearchMoodContract.Model, SearchMoodContract.View2> {

    @Inject
    public MoodPresenter(SearchMoodContract.Model model, SearchMoodContract.View2 rootView) {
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
     * Sends the model's searchMood with paramMap unchanged. No other request data reaches the
     * subscriber.
     */
    public void publishMood(Map paramMap) {
        mModel.searchMood(paramMap)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new MoodListSubscriber(this, errorHandler));
    }
}
