/*
 * Dagger module whose @Binds method makes ModifyPasswordContract.Model resolve to the
 * PersonalizedSignatureModel instance supplied by the same graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;
import com.solsavia.kankan4android.mvp.model.PersonalizedSignatureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalizedSignatureModule {

    @Binds
    abstract ModifyPasswordContract.Model bindPersonalizedSignatureModel(PersonalizedSignatureModel model);
}
