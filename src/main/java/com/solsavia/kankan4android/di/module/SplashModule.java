/*
 * Module binding DynamicDataContract.Model to SplashModel, so injecting the interface yields the
 * SplashModel from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.DynamicDataContract;
import com.solsavia.kankan4android.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract DynamicDataContract.Model bindSplashModel(SplashModel model);
}
