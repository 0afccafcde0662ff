/*
 * Module whose single @Binds method satisfies LoginContract.Model requests with the
 * NameAndPassModel from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.solsavia.kankan4android.mvp.model.NameAndPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NameAndPassModule {
    @Binds
    abstract LoginContract.Model bindNameAndPassModel(NameAndPassModel model);
}
