/*
 * Activity-scoped model for AccountContract with one request, loadAnnouncements, which takes the
 * ApiService proxy from the repository manager held by BaseModel and returns the Observable
 * untouched, so the presenter subscribes and picks threads. onDestroy releases the injected Gson
 * and Application.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.AccountContract;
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
public class UserUpdatePassModel extends BaseModel implements AccountContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserUpdatePassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs before the fields are nulled; after this both read null, so the
     * model must not serve further calls that need them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> loadAnnouncements(Map map) {
        // Sends the map to ApiService.updatePwd after RxUtils.mapToBody. The raw BaseResponse
        // leaves the payload untyped.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updatePwd(RxUtils.mapToBody(map));
    }
}
