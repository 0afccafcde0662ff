/*
 * Dagger module binding BindPhoneContract.Model to RegistModel, so that interface is satisfied by
 * a RegistModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
import com.solsavia.kankan4android.mvp.model.RegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistModule {

    @Binds
    abstract BindPhoneContract.Model bindRegistModel(RegistModel model);
}
