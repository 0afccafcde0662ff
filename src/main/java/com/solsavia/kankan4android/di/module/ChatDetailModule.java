/*
 * Module mapping TopicContract.Model to ChatDetailModel; the concrete model must itself be
 * obtainable from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.TopicContract;
import com.solsavia.kankan4android.mvp.model.ChatDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatDetailModule {

    @Binds
    abstract TopicContract.Model bindChatDetailModel(ChatDetailModel model);
}
