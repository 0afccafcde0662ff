/*
 * Module binding MapMoodContract.Model to DanMuModel, so that interface resolves to the DanMuModel
 * in the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.DanMuModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DanMuModule {

    @Binds
    abstract MapMoodContract.Model bindDanMuModel(DanMuModel model);
}
