/*
 * Model for the CommonContract presenter that sends no requests of its own; it lives with its
 * activity component and only holds the injected Gson and Application until teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutKKModel extends BaseModel implements CommonContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The injector builds this with the repository manager and fills the two fields after the
     * constructor returns.
     */
    @Inject
    public AboutKKModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
