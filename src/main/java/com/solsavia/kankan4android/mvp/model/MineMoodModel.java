/*
 * Satisfies ReportContract.Model without any calls of its own: it only receives the repository
 * manager, Gson and Application through injection, and onDestroy runs the superclass teardown
 * before clearing both fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class MineMoodModel extends BaseModel implements ReportContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineMoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
