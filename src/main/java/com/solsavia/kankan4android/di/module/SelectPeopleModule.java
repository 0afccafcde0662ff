/*
 * Dagger module binding BulletTagContract.Model to SelectPeopleModel, which must itself be
 * obtainable from the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.solsavia.kankan4android.mvp.model.SelectPeopleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectPeopleModule {

    @Binds
    abstract BulletTagContract.Model bindSelectPeopleModel(SelectPeopleModel model);
}
