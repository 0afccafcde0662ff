/*
 * Login and password requests for the UserLoginContract presenter. Two methods build a JSON body
 * by hand with a fresh Gson and an application/json; charset=utf-8 media type, while loadLogin
 * uses RxUtils.mapToBody instead. Each method returns its ApiService call as an Observable.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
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
public class ForgetPasswordModel extends BaseModel implements UserLoginContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> logoutUser(Map map) {
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCode(body);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loadLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePassword(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> refreshLogin(Map map) {
        // Gson leaves out null entries by default, so a key mapped to null is missing from the
        // body rather than sent as null.
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // Hits the bondWchatNumber endpoint, so the result has the same BaseResponse<LoginBean>
        // shape as loadLogin.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindWechatNumber(body);
    }
}
