/*
 * Loads the data for MineContract2. getMineInfo reads getMyInfo as a MineBean, and
 * getRedReputStatus reads getRedSpot as a RedReputStatusBean. Neither method takes parameters, so
 * nothing is converted, and each returns the ApiService Observable for the caller to subscribe to.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the injected Gson and Application are released;
        // neither getter reads them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MineBean>> getMineInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyInfo();
    }

    @Override
    public Observable<BaseResponse<RedReputStatusBean>> getRedReputStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRedSpot();
    }
}
