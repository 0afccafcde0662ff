/*
 * Any class in a graph using this module that asks for SubmitContract.Model receives a
 * HelloListModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.solsavia.kankan4android.mvp.model.HelloListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelloListModule {

    @Binds
    abstract SubmitContract.Model bindHelloListModel(HelloListModel model);
}
