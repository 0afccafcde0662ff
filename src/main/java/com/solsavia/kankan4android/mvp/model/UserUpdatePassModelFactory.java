package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserUpdatePassModel with the IRepositoryManager argument passed to the constructor and gson and
 * application set as fields afterward. Every get() call returns a new instance.
 */
public final class UserUpdatePassModelFactory implements Factory<UserUpdatePassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserUpdatePassModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserUpdatePassModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    UserUpdatePassModel instance = new UserUpdatePassModel(repositoryManagerProvider.get());
    UserUpdatePassModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserUpdatePassModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserUpdatePassModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserUpdatePassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link UserUpdatePassModel#UserUpdatePassModel(IRepositoryManager)}. */
  public static UserUpdatePassModel newUserUpdatePassModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so gson and application stay unset.
    return new UserUpdatePassModel(repositoryManager);
  }
}
