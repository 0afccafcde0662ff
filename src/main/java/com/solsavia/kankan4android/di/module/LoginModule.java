/*
 * Any class in a graph using this module that asks for LoginVerifyContract.Model receives a
 * LoginModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
import com.solsavia.kankan4android.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginVerifyContract.Model bindLoginModel(LoginModel model);
}
