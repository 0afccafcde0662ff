package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BindPhoneModel with the IRepositoryManager argument passed to the constructor and gson and application
 * set as fields afterward. Every get() call returns a new instance.
 */
public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    BindPhoneModel instance = new BindPhoneModel(repositoryManagerProvider.get());
    BindPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link BindPhoneModel#BindPhoneModel(IRepositoryManager)}. */
  public static BindPhoneModel newBindPhoneModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving gson and application unset.
    return new BindPhoneModel(repositoryManager);
  }
}
