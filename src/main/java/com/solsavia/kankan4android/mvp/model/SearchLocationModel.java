/*
 * Fragment-scoped model for FeedbackContract that adds no requests: it only receives the
 * repository manager, a Gson and the Application by injection, and onDestroy clears the last two
 * after BaseModel's teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchLocationModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
