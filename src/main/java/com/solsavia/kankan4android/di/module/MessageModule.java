/*
 * Any class in a graph using this module that asks for MessageContract2.Model receives a
 * MessageModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.solsavia.kankan4android.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract2.Model bindMessageModel(MessageModel model);
}
