/*
 * Module whose @Binds method resolves ExitContract.Model requests to the CommonWebModel instance
 * supplied by the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ExitContract;
import com.solsavia.kankan4android.mvp.model.CommonWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonWebModule {

    @Binds
    abstract ExitContract.Model bindCommonWebModel(CommonWebModel model);
}
