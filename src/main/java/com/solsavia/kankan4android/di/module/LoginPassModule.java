/*
 * Any class in a graph using this module that asks for AccountContract2.Model receives a
 * LoginPassModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.solsavia.kankan4android.mvp.model.LoginPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginPassModule {

    @Binds
    abstract AccountContract2.Model bindLoginPassModel(LoginPassModel model);
}
