/*
 * Comment data for the DanMessageContract presenter: loading and sending both turn a parameter map
 * into a body with RxUtils.mapToBody and return the ApiService call as an Observable that runs on
 * subscription.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DanMessageModel extends BaseModel implements DanMessageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DanMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<DanMessageBean>>> loadDanMessages(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listMoodComments(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse> sendDanMessage(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveMoodComment(RxUtils.mapToBody(map));
    }
}
