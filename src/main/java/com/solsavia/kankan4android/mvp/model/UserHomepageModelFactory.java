package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserHomepageModel with the IRepositoryManager argument passed to the constructor and gson and
 * application set as fields afterward. Every get() call returns a new instance.
 */
public final class UserHomepageModelFactory implements Factory<UserHomepageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserHomepageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserHomepageModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    UserHomepageModel instance = new UserHomepageModel(repositoryManagerProvider.get());
    UserHomepageModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserHomepageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserHomepageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserHomepageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link UserHomepageModel#UserHomepageModel(IRepositoryManager)}. */
  public static UserHomepageModel newUserHomepageModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so gson and application stay unset.
    return new UserHomepageModel(repositoryManager);
  }
}
