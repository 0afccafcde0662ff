/*
 * Dagger module whose single @Binds method resolves AccountContract.Model requests to a
 * UserUpdatePassModel from the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.solsavia.kankan4android.mvp.model.UserUpdatePassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserUpdatePassModule {

    @Binds
    abstract AccountContract.Model bindUserUpdatePassModel(UserUpdatePassModel model);
}
