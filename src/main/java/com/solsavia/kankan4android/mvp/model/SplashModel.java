/*
 * Activity-scoped model for DynamicDataContract whose single request, loadDynamicData, posts a map
 * to ApiService.getStronger after RxUtils.mapToBody. The ApiService proxy comes from the
 * repository manager held by BaseModel, and onDestroy releases the injected Gson and Application
 * after BaseModel's teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.DynamicDataContract;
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
 * 闪屏页
 */
@ActivityScope
public class SplashModel extends BaseModel implements DynamicDataContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * OptionItem has no import, so it resolves from this package; the Observable is returned
     * without schedulers or error handling.
     */
    @Override
    public Observable<BaseResponse<OptionItem>> loadDynamicData(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getStronger(RxUtils.mapToBody(map));
    }
}
