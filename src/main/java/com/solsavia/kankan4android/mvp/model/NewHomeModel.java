/*
 * Gives FollowContract three write calls, each converting its map with RxUtils.mapToBody: follow
 * posts to updatePosition, unfollow to updateUser and checkFollow to saveMood. The first two yield
 * a Boolean response and the last a raw BaseResponse. All of them return the ApiService Observable
 * unsubscribed, so the presenter's subscription decides timing and thread.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class NewHomeModel extends BaseModel implements FollowContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> follow(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePosition(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> unfollow(Map map) {
        // PersonalizedSignatureModel.modifyPassword calls updateUser too, so both methods send
        // their maps to the same endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUser(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse> checkFollow(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveMood(RxUtils.mapToBody(map));
    }
}
