/*
 * Gives the AccountContract2 presenter one call, requestLogin, which wraps the form map with
 * RxUtils.mapToBody, posts it to loginByAccount and returns the LoginBean response as an
 * Observable this class never subscribes to.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.AccountContract2;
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
public class LoginPassModel extends BaseModel implements AccountContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByAccount(RxUtils.mapToBody(map));
    }

    @Override
    public void onDestroy() {
        // Calls the superclass teardown first, then clears both injected fields, so nothing may
        // expect gson or application to be set after onDestroy.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
