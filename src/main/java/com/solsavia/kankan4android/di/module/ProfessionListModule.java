/*
 * Module whose @Binds method resolves ProfessionContract.Model requests to a ProfessionListModel
 * obtained from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ProfessionContract;
import com.solsavia.kankan4android.mvp.model.ProfessionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfessionListModule {

    @Binds
    abstract ProfessionContract.Model bindProfessionListModel(ProfessionListModel model);
}
