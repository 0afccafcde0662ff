/*
 * Activity-scoped model for UserMoodContract that groups eleven requests behind one presenter.
 * Every method asks the repository manager held by BaseModel for the ApiService proxy and returns
 * the Observable with no schedulers or error handling, so the caller subscribes and picks threads.
 * All but sendComment pass their map through RxUtils.mapToBody first; payload types differ per
 * method, from a raw BaseResponse to MineBean, UserMoodBean and others. onDestroy clears the
 * injected Gson and Application after BaseModel's teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 用户主页
 */
@ActivityScope
public class UserHomepageModel extends BaseModel implements UserMoodContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserHomepageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Yields a MineBean from getUserInfo; UpdateUserInfoModel uses MineBean's nested
     * PhotoListBean.
     */
    @Override
    public Observable<BaseResponse<MineBean>> loadMineInfo(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getUserInfo(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> likeMood(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .setRelation(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> followMood(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .setBlack(RxUtils.mapToBody(map));
    }

    /**
     * The map reaches sendMessage as is, without RxUtils.mapToBody, so the ApiService parameter
     * type decides how it is encoded; a ChatResultBean comes back as payload.
     */
    @Override
    public Observable<BaseResponse<ChatResultBean>> sendComment(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .sendMessage(map);
    }

    /**
     * Yields a RedynamicBean, a type from the dynamic package, via getFollowDynamicList.
     */
    @Override
    public Observable<BaseResponse<RedynamicBean>> repostComment(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getFollowDynamicList(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteComment(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .toggleFabulous(RxUtils.mapToBody(map));
    }

    /**
     * The payload is typed only as Object, so the caller must cast or ignore it.
     */
    @Override
    public Observable<BaseResponse<Object>> loadFeedback(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .deleteDynamic(RxUtils.mapToBody(map));
    }

    /**
     * A raw BaseResponse comes back from saveMoodComment, with no typed payload.
     */
    @Override
    public Observable<BaseResponse> loadNotice(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .saveMoodComment(RxUtils.mapToBody(map));
    }

    /**
     * Shares the UserMoodBean payload with loadUserMoodList below, which uses getMoodsByLabel
     * instead of getMoodsByRange.
     */
    @Override
    public Observable<BaseResponse<UserMoodBean>> loadUserMood(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMoodsByRange(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<UserMoodBean>> loadUserMoodList(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMoodsByLabel(RxUtils.mapToBody(map));
    }

    /**
     * Same getMyLikes endpoint as TuiJianModel.loadUserLike, with the same MyLikeBean payload.
     */
    @Override
    public Observable<BaseResponse<MyLikeBean>> loadLikedMoods(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMyLikes(RxUtils.mapToBody(map));
    }
}
