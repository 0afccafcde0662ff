/*
 * Any class in a graph using this module that asks for HomeContract.Model receives a HomeModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.solsavia.kankan4android.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
