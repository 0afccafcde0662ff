/*
 * Bundles the ApiService calls behind MoodLikeContract for a fragment-scoped screen. These cover
 * relation and black-list updates, a message send, a paged follow-dynamic list, a like toggle, a
 * dynamic deletion and a likes list. Each method fetches the service proxy from mRepositoryManager
 * and returns its Observable unsubscribed. Methods and endpoints pair exactly as the calls show,
 * e.g. deleteMood posts to setRelation and submitFeedback to deleteDynamic.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MineDynamicModel extends BaseModel implements MoodLikeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteMood(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setRelation(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> reportMood(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setBlack(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<ChatResultBean>> sendChat(Map map) {
        // The map goes to sendMessage raw rather than through RxUtils.mapToBody, just as in
        // LikeListModel.getChatResult.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendMessage(map);
    }

    @Override
    public Observable<BaseResponse<RedynamicBean>> repostMood(Map map) {
        // Posts to getFollowDynamicListPaged, whereas MainModel.getRedynamic uses
        // getFollowDynamicList; both return RedynamicBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowDynamicListPaged(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> cancelLike(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).toggleFabulous(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(Map map) {
        // The response is typed BaseResponse<Object>, so the payload is left as whatever the
        // converter builds for Object rather than a bean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteDynamic(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<MyLikeBean>> loadLikeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyLikes(RxUtils.mapToBody(map));

    }
}
