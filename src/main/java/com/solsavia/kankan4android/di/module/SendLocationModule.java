/*
 * Module whose @Binds method makes PhotoContract.Model resolve to the SendLocationModel instance
 * the graph provides.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.solsavia.kankan4android.mvp.model.SendLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendLocationModule {

    @Binds
    abstract PhotoContract.Model bindSendLocationModel(SendLocationModel model);
}
