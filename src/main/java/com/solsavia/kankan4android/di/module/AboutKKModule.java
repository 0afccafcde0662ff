/*
 * Dagger module whose single @Binds method makes requests for CommonContract.Model resolve to the
 * AboutKKModel instance in the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.solsavia.kankan4android.mvp.model.AboutKKModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutKKModule {

    @Binds
    abstract CommonContract.Model bindAboutKKModel(AboutKKModel model);

}
