/*
 * Builds GreetModel instances: get() constructs each one with the IRepositoryManager from its
 * provider, then sets gson and application through GreetModelMembersInjector, returning a new
 * model on every call, while create only wraps the three providers.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreetModelFactory implements Factory<GreetModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GreetModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GreetModel get() {
    // Only the repository manager is available while GreetModel's constructor runs; gson and
    // application are assigned after it returns, so the constructor cannot rely on them.
    GreetModel instance = new GreetModel(appManagerProvider.get());
    GreetModelMembersInjector.injectGson(instance, gsonProvider.get());
    GreetModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GreetModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GreetModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application unassigned.
   */
  public static GreetModel newInstance(IRepositoryManager appManager) {
    return new GreetModel(appManager);
  }
}
