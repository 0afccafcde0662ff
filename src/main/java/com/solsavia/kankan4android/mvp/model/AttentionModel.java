/*
 * Model for the GroupContract presenter, scoped to a fragment component, that sends no requests;
 * the repository manager comes through the constructor and Gson and Application are injected into
 * fields afterwards.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AttentionModel extends BaseModel implements GroupContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AttentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once both fields are nulled, the destroyed model keeps no reference to the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
