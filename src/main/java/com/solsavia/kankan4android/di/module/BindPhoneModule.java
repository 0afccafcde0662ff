/*
 * Module telling Dagger that RegisterContract.Model is satisfied by the BindPhoneModel instance
 * the graph can supply.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.solsavia.kankan4android.mvp.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {

    @Binds
    abstract RegisterContract.Model bindBindPhoneModel (BindPhoneModel model);
}
