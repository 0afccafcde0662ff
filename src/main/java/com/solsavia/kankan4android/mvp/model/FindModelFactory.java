package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FindModel with the IRepositoryManager argument passed to the constructor and gson and application set as
 * fields afterward. Every get() returns a new instance.
 */
public final class FindModelFactory implements Factory<FindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    FindModel instance = new FindModel(repositoryManagerProvider.get());
    FindModelMembersInjector.injectGson(instance, gsonProvider.get());
    FindModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link FindModel#FindModel(IRepositoryManager)}. */
  public static FindModel newFindModel(IRepositoryManager repositoryManager) {
    // Skips field injection; gson and application stay unset.
    return new FindModel(repositoryManager);
  }
}
