/*
 * Turns a parameter map into a JSON request body and sends it through the ApiService from the
 * repository manager, returning the call as an Observable for the RegisterContract presenter. Both
 * methods build the body the same way, with a fresh Gson rather than the injected one, and differ
 * only in the ApiService call they reach.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class BindPhoneModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> logout(Map map) {
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCode(body);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loadLoginInfo(Map map) {
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindWechatNumber(body);
    }

}
