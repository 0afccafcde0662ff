/*
 * Each public method takes a request map and calls one UserMoodContract model method. It passes
 * the resulting stream through RxUtils.applySchedulers with the view, then subscribes a dedicated
 * subscriber that receives this presenter and the error handler. Extra arguments such as type,
 * position, tags or report fields are not sent to the model; they only travel with those
 * subscribers. The four injected fields are set after construction and cleared in onDestroy, so a
 * request started after onDestroy hands a null error handler to its subscriber.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description 用户主页
 */
@ActivityScope
public class UserHomepagePresenter extends BasePresenter<UserMoodContract.Model, UserMoodContract.View2> {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UserHomepagePresenter(UserMoodContract.Model model, UserMoodContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references are dropped so a destroyed presenter
        // keeps no application, manager or loader alive.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The map is passed to the model as is, so its keys must be whatever loadMineInfo expects.
     */
    public void loadUserInfo(Map map) {
        mModel.loadMineInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserHomepageMineSubscriber(this, rxErrorHandler));
    }

    public void loadUserDynamics(Map map) {
        mModel.likeMood(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageSuccessSubscriber(this, rxErrorHandler));
    }

    public void loadUserFollowers(Map map) {
        mModel.followMood(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageMessageSubscriber(this, rxErrorHandler));
    }

    public void loadUserFans(Map map) {
        mModel.sendComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageChatSubscriber(this, rxErrorHandler));
    }

    public void loadUserLikes(Map map) {
        mModel.repostComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageRedynamicSubscriber(this, rxErrorHandler));
    }

    /**
     * Uses the same likeMood call as loadUserDynamics; only the subscriber differs, and it also
     * receives type and position.
     */
    public void loadUserPage(Map map, int type, int position) {
        mModel.likeMood(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageToggleSubscriber(this, rxErrorHandler, type, position));
    }

    /**
     * position is not sent to deleteComment; HomepageFlagSubscriber alone keeps it for when the
     * response arrives.
     */
    public void loadUserPosts(Map map, int position) {
        mModel.deleteComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageFlagSubscriber(this, rxErrorHandler, position));
    }

    /**
     * type goes only to HomepageIntSubscriber, not to loadFeedback.
     */
    public void loadUserComments(Map map, int type) {
        mModel.loadFeedback(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageIntSubscriber(this, rxErrorHandler, type));
    }

    public void sendHuifu(Map map) {
        mModel.loadNotice(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageToastSubscriber(this, rxErrorHandler));
    }

    /**
     * The same map object goes both to loadUserMood and to UserHomepageMoodSubscriber, along with
     * tags.
     */
    public void loadUserTags(Map map, String tags) {
        mModel.loadUserMood(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserHomepageMoodSubscriber(this, rxErrorHandler, map, tags));
    }

    public void loadUserVideos(Map map, int position) {
        mModel.loadLikedMoods(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageLikeSubscriber(this, rxErrorHandler, position));
    }

    public void loadUserAlbums(Map map) {
        mModel.loadUserMoodList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageMoodSubscriber(this, rxErrorHandler));
    }

    /**
     * Shares loadLikedMoods with loadUserVideos; only the subscriber differs, carrying type,
     * content, url and id for its handling.
     */
    public void submitReport(Map map, int type, String content, String url, String id) {
        mModel.loadLikedMoods(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomepageLikeDetailSubscriber(this, rxErrorHandler, type, content, url, id));
    }

}
