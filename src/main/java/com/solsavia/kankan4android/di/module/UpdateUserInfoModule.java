/*
 * Dagger module telling the graph that MineContract.Model is fulfilled by UpdateUserInfoModel,
 * which must itself be injectable there.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.solsavia.kankan4android.mvp.model.UpdateUserInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateUserInfoModule {

    @Binds
    abstract MineContract.Model bindUpdateUserInfoModel(UpdateUserInfoModel model);
}
