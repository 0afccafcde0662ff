/*
 * Any class in a graph using this module that asks for LoginContract2.Model receives a
 * LoginActivityModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.solsavia.kankan4android.mvp.model.LoginActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginActivityModule {

    @Binds
    abstract LoginContract2.Model bindLoginActivityModel(LoginActivityModel model);
}
