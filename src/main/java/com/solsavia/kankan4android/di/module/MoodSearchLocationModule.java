/*
 * Module mapping CommentContract.Model to MoodSearchLocationModel; the concrete model must itself
 * be obtainable from the graph for this to resolve.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.CommentContract;
import com.solsavia.kankan4android.mvp.model.MoodSearchLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoodSearchLocationModule {

    @Binds
    abstract CommentContract.Model bindMoodSearchLocationModel(MoodSearchLocationModel model);
}
