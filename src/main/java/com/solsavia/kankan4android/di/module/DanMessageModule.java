/*
 * Dagger module telling the graph that DanMessageContract.Model is fulfilled by DanMessageModel,
 * which must itself be injectable there.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.solsavia.kankan4android.mvp.model.DanMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DanMessageModule {

    @Binds
    abstract DanMessageContract.Model bindDanMessageModel(DanMessageModel model);
}
