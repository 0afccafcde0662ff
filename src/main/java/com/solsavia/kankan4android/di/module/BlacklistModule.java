/*
 * Dagger module whose @Binds method resolves BlackListContract.Model requests to a BlacklistModel
 * obtained from the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.solsavia.kankan4android.mvp.model.BlacklistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlacklistModule {

    @Binds
    abstract BlackListContract.Model bindBlacklistModel(BlacklistModel model);
}
