/*
 * Activity-scoped model for BulletTagContract whose only request, loadBulletTags, posts a map to
 * ApiService.getBulletTag after RxUtils.mapToBody and yields a BulletTagBean inside a
 * BaseResponse. The ApiService proxy comes from the repository manager that BaseModel holds, and
 * onDestroy clears the injected Gson and Application.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectPeopleModel extends BaseModel implements BulletTagContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SelectPeopleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The map's keys and values are whatever the presenter supplies; no defaults or checks are
     * added here.
     */
    @Override
    public Observable<BaseResponse<BulletTagBean>> loadBulletTags(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBulletTag(RxUtils.mapToBody(map));
    }
}
