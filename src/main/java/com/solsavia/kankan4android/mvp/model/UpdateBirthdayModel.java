/*
 * Activity-scoped model for SettingsContract with one request: saveSettings posts a map to
 * ApiService.updateUser after RxUtils.mapToBody and yields a Boolean payload. The same endpoint
 * serves SettingModel.loadFollowState and UpdateUserInfoModel.setCover, so a change to updateUser
 * reaches all three.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改资料---生日
 */
@ActivityScope
public class UpdateBirthdayModel extends BaseModel implements SettingsContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UpdateBirthdayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls gson and application after BaseModel's teardown; neither is usable once the activity
     * scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveSettings(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateUser(RxUtils.mapToBody(map));
    }
}
