/*
 * Module whose @Binds method makes FeedbackContract2.Model resolve to the GreetModel instance
 * available in the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract2;
import com.solsavia.kankan4android.mvp.model.GreetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GreetModule {

    @Binds
    abstract FeedbackContract2.Model bindGreetModel(GreetModel model);
}
