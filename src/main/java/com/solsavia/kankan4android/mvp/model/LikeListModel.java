/*
 * Supplies the ChatLikeContract presenter with three network Observables: a relation list chosen
 * by a flag, a setRelation update and a message send. Each method gets the ApiService proxy from
 * the mRepositoryManager inherited from BaseModel and returns that call's Observable without
 * subscribing. The caller's subscription therefore decides when and on which thread each request
 * runs.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LikeListModel extends BaseModel implements ChatLikeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LikeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LikeListBean>> getLikeList(Map map, int flag) {
        // A flag of 0 selects getMyFriendList; every other value, e.g. 1 or -1, falls through to
        // getFansList, and both receive the same converted map.
        if (flag == 0){
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyFriendList(RxUtils.mapToBody(map));
        }else{
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getFansList(RxUtils.mapToBody(map));
        }
    }

    @Override
    public Observable<BaseResponse<Boolean>> likeChat(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setRelation(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<ChatResultBean>> getChatResult(Map map) {
        // Unlike the other calls here, the map goes to sendMessage as it is, without passing
        // through RxUtils.mapToBody.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendMessage(map);
    }
}
