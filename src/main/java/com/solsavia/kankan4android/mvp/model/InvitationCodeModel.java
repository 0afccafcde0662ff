/*
 * Invitation code check for the ToggleContract presenter: submit converts the parameter map with
 * RxUtils.mapToBody and returns the checkInvite call as an Observable.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ToggleContract;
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
public class InvitationCodeModel extends BaseModel implements ToggleContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse> submit(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkInvite(RxUtils.mapToBody(map));
    }
}
