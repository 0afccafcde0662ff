/*
 * Blacklist data access: each method converts its parameter map to a request body with
 * RxUtils.mapToBody and returns the matching ApiService call as an Observable, which Retrofit's Rx
 * adapter only sends once it is subscribed.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BlacklistModel extends BaseModel implements BlackListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlacklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<BlackListBean>> loadBlackList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBlackList(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> removeBlack(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setBlack(RxUtils.mapToBody(map));
    }
}
