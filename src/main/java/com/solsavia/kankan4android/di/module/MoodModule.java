/*
 * Dagger module whose @Binds method resolves SearchMoodContract.Model to a MoodModel obtained from
 * the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.model.MoodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoodModule {

    @Binds
    abstract SearchMoodContract.Model bindMoodModel(MoodModel model);
}
