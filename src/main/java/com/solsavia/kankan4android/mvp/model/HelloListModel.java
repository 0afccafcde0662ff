/*
 * Data access for the SubmitContract presenter with a single request: fetchData converts its map
 * to a body with RxUtils.mapToBody and returns the ApiService call as an Observable.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HelloListModel extends BaseModel implements SubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HelloListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse> fetchData(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteMessage(RxUtils.mapToBody(map));
    }
}
