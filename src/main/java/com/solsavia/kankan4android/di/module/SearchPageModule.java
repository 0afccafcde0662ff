/*
 * Module mapping HotSpotsContract.Model to SearchPageModel; anything injecting the contract type
 * receives a SearchPageModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.solsavia.kankan4android.mvp.model.SearchPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchPageModule {

    @Binds
    abstract HotSpotsContract.Model bindSearchPageModel(SearchPageModel model);
}
