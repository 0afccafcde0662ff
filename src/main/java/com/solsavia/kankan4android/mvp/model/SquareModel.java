/*
 * Fragment-scoped model for ChatEmptyContract that makes no requests; it holds the repository
 * manager through BaseModel and an injected Gson and Application, which onDestroy clears after
 * BaseModel's teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ChatEmptyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SquareModel extends BaseModel implements ChatEmptyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
