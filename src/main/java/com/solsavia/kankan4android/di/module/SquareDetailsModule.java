/*
 * Dagger module whose single @Binds method resolves MessageContract.Model to a SquareDetailsModel
 * obtained from the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MessageContract;
import com.solsavia.kankan4android.mvp.model.SquareDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SquareDetailsModule {

    @Binds
    abstract MessageContract.Model bindSquareDetailsModel(SquareDetailsModel model);
}
