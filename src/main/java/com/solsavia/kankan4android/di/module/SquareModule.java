/*
 * Module mapping ChatEmptyContract.Model to SquareModel; anything injecting the contract type
 * receives a SquareModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ChatEmptyContract;
import com.solsavia.kankan4android.mvp.model.SquareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SquareModule {

    @Binds
    abstract ChatEmptyContract.Model bindSquareModel(SquareModel model);
}
