package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CommonWebModel with the IRepositoryManager argument passed to the constructor and gson and application
 * set as fields afterward. Every get() call returns a new instance.
 */
public final class CommonWebModelFactory implements Factory<CommonWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonWebModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonWebModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    CommonWebModel instance = new CommonWebModel(repositoryManagerProvider.get());
    CommonWebModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommonWebModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommonWebModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommonWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link CommonWebModel#CommonWebModel(IRepositoryManager)}. */
  public static CommonWebModel newCommonWebModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving gson and application unset.
    return new CommonWebModel(repositoryManager);
  }
}
