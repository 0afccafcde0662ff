/*
 * Fragment-scoped presenter whose public methods each send one MoodLikeContract model request and
 * route the reply to a subscriber. That subscriber also carries the caller's position data. The
 * model call written on each line is the one that runs; for example, deleteDynamic sends
 * submitFeedback. Every request is composed with RxUtils.applySchedulers on the root view.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineDynamicPresenter extends BasePresenter<MoodLikeContract.Model, MoodLikeContract.View2> {

    @Inject
    public MineDynamicPresenter(MoodLikeContract.Model model, MoodLikeContract.View2 rootView) {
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
     * Sends repostMood with the map, and MineDynamicRepostSubscriber receives the reply.
     */
    public void getDynamicList(Map map) {
        mModel.repostMood(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MineDynamicRepostSubscriber(this, errorHandler));
    }

    /**
     * Sends deleteMood. position and positionAll are not put in the map; they go to
     * ToggleSubscriber unchanged.
     */
    public void changeFollow(Map map, int position, int positionAll) {
        mModel.deleteMood(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ToggleSubscriber(this, errorHandler, position, positionAll));
    }

    /**
     * Sends submitFeedback with the map, and position goes to IntResultSubscriber unchanged.
     */
    public void deleteDynamic(Map stringStringMap, int position) {
        mModel.submitFeedback(stringStringMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new IntResultSubscriber(this, errorHandler, position));
    }

    /**
     * Sends cancelLike with the map, and position goes to BooleanIntSubscriber.
     */
    public void likeDynamic(Map stringStringMap, int position) {
        mModel.cancelLike(stringStringMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BooleanIntSubscriber(this, errorHandler, position));
    }

    /**
     * Sends loadLikeList with feedMap. The three account strings are not added to the map; they go
     * to LikeSubscriber together with position.
     */
    public void likeUser(Map feedMap, int position, String curAccount, String keepWatchedAccount, String reportAccount) {
        mModel.loadLikeList(feedMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LikeSubscriber(this, errorHandler, position, curAccount, keepWatchedAccount, reportAccount));
    }
}
