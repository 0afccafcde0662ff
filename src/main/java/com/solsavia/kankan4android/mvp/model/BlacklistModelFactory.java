package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BlacklistModel with the IRepositoryManager argument passed to the constructor and gson and application
 * set as fields afterward. Every get() call returns a new instance.
 */
public final class BlacklistModelFactory implements Factory<BlacklistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlacklistModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlacklistModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    BlacklistModel instance = new BlacklistModel(repositoryManagerProvider.get());
    BlacklistModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlacklistModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BlacklistModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlacklistModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link BlacklistModel#BlacklistModel(IRepositoryManager)}. */
  public static BlacklistModel newBlacklistModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving gson and application unset.
    return new BlacklistModel(repositoryManager);
  }
}
