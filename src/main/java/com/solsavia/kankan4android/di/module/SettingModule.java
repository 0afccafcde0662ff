/*
 * Dagger module telling the graph that FollowStateContract.Model requests are fulfilled by
 * SettingModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.solsavia.kankan4android.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract FollowStateContract.Model bindSettingModel(SettingModel model);
}
