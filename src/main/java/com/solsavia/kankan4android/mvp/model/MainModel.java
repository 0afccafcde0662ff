/*
 * Feeds the DynamicContract presenter two lists. getDynamicInfo posts the map to getStronger and
 * yields OptionItem data, while getRedynamic posts it to getFollowDynamicList and yields a
 * RedynamicBean. Both convert the map with RxUtils.mapToBody and hand back the Observable without
 * subscribing.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ActivityScope lets the Dagger component of that scope reuse one instance for every injection
 * point within it.
 */
@ActivityScope
public class MainModel extends BaseModel implements DynamicContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<OptionItem>> getDynamicInfo(Map map) {
        // The response type here is OptionItem rather than a bean from the entity package, so
        // callers unpack it through that class.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStronger(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<RedynamicBean>> getRedynamic(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowDynamicList(RxUtils.mapToBody(map));
    }
}
