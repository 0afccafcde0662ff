package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DanMessageModel with the IRepositoryManager argument passed to the constructor and gson and application
 * set as fields afterward. Every get() call returns a new instance.
 */
public final class DanMessageModelFactory implements Factory<DanMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DanMessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DanMessageModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    DanMessageModel instance = new DanMessageModel(repositoryManagerProvider.get());
    DanMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    DanMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DanMessageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DanMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link DanMessageModel#DanMessageModel(IRepositoryManager)}. */
  public static DanMessageModel newDanMessageModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so gson and application stay unset.
    return new DanMessageModel(repositoryManager);
  }
}
