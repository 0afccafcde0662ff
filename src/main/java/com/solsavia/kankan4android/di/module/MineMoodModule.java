/*
 * Module telling Dagger that ReportContract.Model requests are fulfilled by the MineMoodModel
 * instance the graph supplies.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.solsavia.kankan4android.mvp.model.MineMoodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineMoodModule {

    @Binds
    abstract ReportContract.Model bindMineMoodModel(MineMoodModel model);
}
