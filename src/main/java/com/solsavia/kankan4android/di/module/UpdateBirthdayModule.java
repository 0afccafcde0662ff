/*
 * Module whose @Binds method makes SettingsContract.Model resolve to the UpdateBirthdayModel
 * instance supplied by the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.solsavia.kankan4android.mvp.model.UpdateBirthdayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateBirthdayModule {

    @Binds
    abstract SettingsContract.Model bindUpdateBirthdayModel(UpdateBirthdayModel model);
}
