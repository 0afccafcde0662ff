/*
 * Activity-scoped model for FollowStateContract with one request: loadFollowState posts a map to
 * ApiService.updateUser after RxUtils.mapToBody and yields a Boolean payload.
 * UpdateBirthdayModel.saveSettings and UpdateUserInfoModel.setCover use the same endpoint, so a
 * change to updateUser reaches all three.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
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
public class SettingModel extends BaseModel implements FollowStateContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected Gson and Application after BaseModel's teardown, so they read null from
     * then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> loadFollowState(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateUser(RxUtils.mapToBody(map));
    }
}
