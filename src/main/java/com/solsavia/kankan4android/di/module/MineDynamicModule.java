/*
 * Any class in a graph using this module that asks for MoodLikeContract.Model receives a
 * MineDynamicModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.solsavia.kankan4android.mvp.model.MineDynamicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineDynamicModule {

    @Binds
    abstract MoodLikeContract.Model bindMineDynamicModel(MineDynamicModel model);
}
