/*
 * Dagger module binding MineContract2.Model to MineModel, so that interface is satisfied by a
 * MineModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.solsavia.kankan4android.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract2.Model bindMineModel(MineModel model);
}
