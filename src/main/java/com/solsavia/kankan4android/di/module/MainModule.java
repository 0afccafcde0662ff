/*
 * Any class in a graph using this module that asks for DynamicContract.Model receives a MainModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.solsavia.kankan4android.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract DynamicContract.Model bindMainModel(MainModel model);
}
