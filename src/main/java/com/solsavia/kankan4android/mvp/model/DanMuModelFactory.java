package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DanMuModel with the IRepositoryManager argument passed to the constructor and gson and application set
 * as fields afterward. Every get() returns a new instance.
 */
public final class DanMuModelFactory implements Factory<DanMuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DanMuModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DanMuModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    DanMuModel instance = new DanMuModel(repositoryManagerProvider.get());
    DanMuModelMembersInjector.injectGson(instance, gsonProvider.get());
    DanMuModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DanMuModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DanMuModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link DanMuModel#DanMuModel(IRepositoryManager)}. */
  public static DanMuModel newDanMuModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving gson and application unset.
    return new DanMuModel(repositoryManager);
  }
}
