/*
 * Serves ModifyPasswordContract with one call: modifyPassword converts the map with
 * RxUtils.mapToBody, posts it to updateUser and returns the Boolean response as an Observable. The
 * fields sent are whatever the caller puts in the map.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;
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
public class PersonalizedSignatureModel extends BaseModel implements ModifyPasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PersonalizedSignatureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the injected Gson and Application are cleared;
        // modifyPassword does not use them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> modifyPassword(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUser(RxUtils.mapToBody(map));
    }
}
