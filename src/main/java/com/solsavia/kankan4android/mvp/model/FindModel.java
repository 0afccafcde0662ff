/*
 * Model for the PageContract presenter, scoped to a fragment component, that sends no requests and
 * only holds the injected Gson and Application until teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FindModel extends BaseModel implements PageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The injector calls this with the repository manager and fills the two fields after it
     * returns.
     */
    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
