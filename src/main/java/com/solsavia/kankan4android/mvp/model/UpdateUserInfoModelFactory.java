package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an UpdateUserInfoModel with the IRepositoryManager argument passed to the constructor and gson and
 * application set as fields afterward. Every get() call returns a new instance.
 */
public final class UpdateUserInfoModelFactory implements Factory<UpdateUserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateUserInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateUserInfoModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    UpdateUserInfoModel instance = new UpdateUserInfoModel(repositoryManagerProvider.get());
    UpdateUserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpdateUserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UpdateUserInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpdateUserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link UpdateUserInfoModel#UpdateUserInfoModel(IRepositoryManager)}. */
  public static UpdateUserInfoModel newUpdateUserInfoModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so gson and application stay unset.
    return new UpdateUserInfoModel(repositoryManager);
  }
}
