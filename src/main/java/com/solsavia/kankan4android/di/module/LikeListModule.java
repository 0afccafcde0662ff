/*
 * Any class in a graph using this module that asks for ChatLikeContract.Model receives a
 * LikeListModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.solsavia.kankan4android.mvp.model.LikeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LikeListModule {

    @Binds
    abstract ChatLikeContract.Model bindLikeListModel(LikeListModel model);
}
