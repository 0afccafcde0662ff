/*
 * Module binding PhonePrefixContract.Model to PhonePrefixModel, so requests for the interface
 * receive the PhonePrefixModel instance from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;
import com.solsavia.kankan4android.mvp.model.PhonePrefixModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhonePrefixModule {

    @Binds
    abstract PhonePrefixContract.Model bindPhonePrefixModel(PhonePrefixModel model);
}
