/*
 * Any class in a graph using this module that asks for ToggleContract.Model receives an
 * InvitationCodeModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ToggleContract;
import com.solsavia.kankan4android.mvp.model.InvitationCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InvitationCodeModule {

    @Binds
    abstract ToggleContract.Model bindInvitationCodeModel(InvitationCodeModel model);
}
