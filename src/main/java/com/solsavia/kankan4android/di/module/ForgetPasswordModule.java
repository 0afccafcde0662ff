/*
 * Module mapping UserLoginContract.Model to ForgetPasswordModel; anything injecting the contract
 * type receives the ForgetPasswordModel the graph provides.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPasswordModule {

    @Binds
    abstract UserLoginContract.Model bindForgetPasswordModel(ForgetPasswordModel model);
}
