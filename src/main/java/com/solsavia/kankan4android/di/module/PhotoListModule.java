/*
 * Dagger module mapping VerifyContract.Model to PhotoListModel, so injecting that interface yields
 * a PhotoListModel.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.VerifyContract;
import com.solsavia.kankan4android.mvp.model.PhotoListModel;

import dagger.Binds;
import dagger.Module;

@Module
 public abstract class PhotoListModule {

    @Binds
    abstract VerifyContract.Model bindPhotoListModel(PhotoListModel model);
}
