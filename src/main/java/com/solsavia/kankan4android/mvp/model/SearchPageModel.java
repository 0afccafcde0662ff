/*
 * Activity-scoped model for HotSpotsContract with one request: loadHotSpots asks the ApiService
 * proxy from the inherited repository manager for getHotAddresses, with no arguments. The injected
 * Gson and Application are released in onDestroy.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchPageModel extends BaseModel implements HotSpotsContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns the Observable untouched, so the caller subscribes, picks threads and reads the
     * HotSpotsBean payload from the BaseResponse.
     */
    @Override
    public Observable<BaseResponse<HotSpotsBean>> loadHotSpots() {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getHotAddresses();
    }
}
