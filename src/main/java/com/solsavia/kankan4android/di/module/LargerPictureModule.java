/*
 * Any class in a graph using this module that asks for PayContract.Model receives a
 * LargerPictureModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.PayContract;
import com.solsavia.kankan4android.mvp.model.LargerPictureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LargerPictureModule {

    @Binds
    abstract PayContract.Model bindLargerPictureModel(LargerPictureModel model);
}
