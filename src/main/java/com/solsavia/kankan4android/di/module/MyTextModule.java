/*
 * Dagger module binding ShareContract.Model to MyTextModel, so injecting the interface yields a
 * MyTextModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.solsavia.kankan4android.mvp.model.MyTextModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyTextModule {

    @Binds
    abstract ShareContract.Model bindMyTextModel(MyTextModel model);
}
