/*
 * Activity-scoped model for PhotoContract that makes no requests: it holds the repository manager
 * through BaseModel plus an injected Gson and Application, and onDestroy clears those two after
 * BaseModel's own teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SendLocationModel extends BaseModel implements PhotoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SendLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
