/*
 * Backs the BindPhoneContract presenter with two calls to the ApiService proxy from the inherited
 * repository manager, each posting a map after RxUtils.mapToBody: bindPhone goes to getCode, and
 * verifyCode goes to checkCode. Its injected fields carry an m prefix, unlike the other models
 * here, and onDestroy clears them.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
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
public class RegistModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public RegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindPhone(Map map) {
        // bindPhone sends its map to ApiService.getCode after RxUtils.mapToBody. The observable
        // is returned without schedulers or error handling.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getCode(RxUtils.mapToBody(map));
    }

    /**
     * Yields the BaseResponse with its Boolean payload as is; checking that value is left to the
     * caller.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .checkCode(RxUtils.mapToBody(map));
    }

    /**
     * Nulls mGson and mApplication after BaseModel's teardown; any later read of them gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
