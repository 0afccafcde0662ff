/*
 * Module binding UserMoodContract.Model to UserHomepageModel, so injecting the interface yields
 * the UserHomepageModel the graph provides.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.solsavia.kankan4android.mvp.model.UserHomepageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomepageModule {

    @Binds
    abstract UserMoodContract.Model bindUserHomepageModel(UserHomepageModel model);
}
