/*
 * Dagger module binding ChatContract.Model to ChatModel, so injecting the interface yields a
 * ChatModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.solsavia.kankan4android.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);
}
