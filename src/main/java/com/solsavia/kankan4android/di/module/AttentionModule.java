/*
 * Dagger module binding GroupContract.Model to AttentionModel, so anything injecting the contract
 * type gets an AttentionModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.solsavia.kankan4android.mvp.model.AttentionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AttentionModule {

    @Binds
    abstract GroupContract.Model bindAttentionModel(AttentionModel model);
}
