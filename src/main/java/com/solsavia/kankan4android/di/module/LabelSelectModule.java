/*
 * Any class in a graph using this module that asks for TableTypeContract.Model receives a
 * LabelSelectModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.solsavia.kankan4android.mvp.model.LabelSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LabelSelectModule {

    @Binds
    abstract TableTypeContract.Model bindLabelSelectModel(LabelSelectModel model);
}
