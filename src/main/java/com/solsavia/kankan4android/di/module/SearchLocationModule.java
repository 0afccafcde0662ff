/*
 * Dagger module whose single @Binds method answers FeedbackContract.Model requests with the
 * SearchLocationModel from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.solsavia.kankan4android.mvp.model.SearchLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchLocationModule {

    @Binds
    abstract FeedbackContract.Model bindSearchLocationModel(SearchLocationModel model);
}
