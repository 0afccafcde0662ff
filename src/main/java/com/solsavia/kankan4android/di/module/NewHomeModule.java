/*
 * Dagger module binding FollowContract.Model to NewHomeModel; anything injecting the contract type
 * receives a NewHomeModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.model.NewHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewHomeModule {

    @Binds
    abstract FollowContract.Model bindNewHomeModel(NewHomeModel model);
}
