/*
 * Submits the name-and-password form for LoginContract. login wraps the map with RxUtils.mapToBody
 * and posts it to insertBaseInfo, the same endpoint PerfectUserInfoModel.loginAvatar reaches
 * through its own JSON conversion. The result is a LoginBean Observable left for the caller to
 * subscribe to.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.LoginContract;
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
public class NameAndPassModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NameAndPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).insertBaseInfo(RxUtils.mapToBody(map));
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the superclass teardown; login never reads them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
