/*
 * Loads the phone prefix entries for PhonePrefixContract: loadPhonePrefixes calls
 * getMobilePrefixes with no parameters and returns an Observable of a PhonePrefixBean list.
 * Subscription, threading and handling of an empty list are left to the caller.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PhonePrefixModel extends BaseModel implements PhonePrefixContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public PhonePrefixModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown, then drops the injected references, which
        // loadPhonePrefixes never reads.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<PhonePrefixBean>>> loadPhonePrefixes() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMobilePrefixes();
    }
}
