/*
 * Implements ShareContract.Model without any requests of its own: the activity-scoped instance
 * holds the injected Gson and Application alongside the repository manager, and onDestroy runs the
 * superclass teardown before clearing both fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyTextModel extends BaseModel implements ShareContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
