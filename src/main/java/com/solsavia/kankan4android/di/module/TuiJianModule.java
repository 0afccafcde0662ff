/*
 * Dagger module binding UserListContract.Model to TuiJianModel, so requests for that interface are
 * answered with it.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.solsavia.kankan4android.mvp.model.TuiJianModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TuiJianModule {

    @Binds
    abstract UserListContract.Model bindTuiJianModel(TuiJianModel model);
}
