/*
 * Model for the ReportContract2 presenter that sends no requests; it lives with its activity
 * component and only holds the injected Gson and Application until teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GenderAndBirthdayModel extends BaseModel implements ReportContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The injector calls this with the repository manager and fills the two fields after it
     * returns.
     */
    @Inject
    public GenderAndBirthdayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
