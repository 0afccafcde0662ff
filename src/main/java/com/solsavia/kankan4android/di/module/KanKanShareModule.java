/*
 * Any class in a graph using this module that asks for SettingsContract2.Model receives a
 * KanKanShareModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.SettingsContract2;
import com.solsavia.kankan4android.mvp.model.KanKanShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class KanKanShareModule {

    @Binds
    abstract SettingsContract2.Model bindKanKanShareModel(KanKanShareModel model);
}
