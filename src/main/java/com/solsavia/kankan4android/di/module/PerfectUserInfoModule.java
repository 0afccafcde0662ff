/*
 * Module telling the graph that UploadAvatarContract.Model is fulfilled by PerfectUserInfoModel,
 * which must itself be obtainable there.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;
import com.solsavia.kankan4android.mvp.model.PerfectUserInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerfectUserInfoModule {

    @Binds
    abstract UploadAvatarContract.Model bindPerfectUserInfoModel(PerfectUserInfoModel model);
}
