/*
 * Backs the LoginVerifyContract presenter with two ApiService calls. checkAccount posts the map to
 * checkMobile and reports a Boolean, and fetchLoginInfo posts it to loginByWechat and yields a
 * LoginBean. Both wrap the map with RxUtils.mapToBody and return the Observable unsubscribed.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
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

@ActivityScope
public class LoginModel extends BaseModel implements LoginVerifyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first; the injected references are then released, so this
        // activity-scoped model holds neither the Application nor Gson once destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkAccount(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkMobile(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> fetchLoginInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByWechat(RxUtils.mapToBody(map));
    }
}
