/*
 * Turns login and registration form maps into JSON request bodies and hands them to ApiService
 * calls, returning each call's Observable unsubscribed for the LoginContract2 presenter. Every
 * method converts through toRequestBody rather than RxUtils.mapToBody. The endpoint pairing is
 * exactly what the calls show: login posts to getCode, loginByPassword to loginByAccount,
 * loginByCode to register and register to loginByWechat.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.LoginContract2;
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
public class LoginActivityModel extends BaseModel implements LoginContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown, the injected fields are dropped, so any code that reads
        // gson or application after onDestroy finds null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> login(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCode(toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByPassword(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByAccount(toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByCode(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).register(toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> register(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByWechat(toRequestBody(map));
    }

    /**
     * Serializes the map with a fresh Gson and wraps the string as application/json;
     * charset=utf-8, e.g. {phone="123"} becomes {"phone":"123"}. By default Gson omits entries
     * whose value is null, and a null map produces the literal body null.
     */
    public RequestBody toRequestBody(Map value) {
        Gson gson =new Gson();
        String strEntity =gson.toJson(value);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);
    }
}
