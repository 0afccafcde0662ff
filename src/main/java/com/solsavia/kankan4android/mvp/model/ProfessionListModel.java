/*
 * Gives the ProfessionContract presenter two network calls through the ApiService proxy that the
 * inherited repository manager supplies: loadProfessions asks getVocationList for a list of
 * ProfessionListBean, and submitProfession posts a map to updateVocation after RxUtils.mapToBody.
 * Neither adds schedulers or error handling, so the caller subscribes and picks threads.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ProfessionContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 完善资料---/职业
 */
@ActivityScope
public class ProfessionListModel extends BaseModel implements ProfessionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ProfessionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel teardown runs first; afterwards both injected fields are null, so nothing may use
     * them once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<ProfessionListBean>>> loadProfessions() {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getVocationList();
    }

    @Override
    public Observable<BaseResponse> submitProfession(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateVocation(RxUtils.mapToBody(map));
    }
}
