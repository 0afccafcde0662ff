/*
 * Builds HelloListModel objects for Dagger: get passes an IRepositoryManager from appProvider to
 * the constructor through newInstance, then reads one Gson and one Application from the other
 * providers and assigns them with HelloListModelMembersInjector's static setters, which write the
 * gson and application fields directly. Each get call yields a new object, and the providers are
 * read once per call, in that order.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelloListModelFactory implements Factory {
  private final Provider<IRepositoryManager> appProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HelloListModelFactory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelloListModel get() {
    HelloListModel instance = newInstance(appProvider.get());
    HelloListModelMembersInjector.injectGson(instance, gsonProvider.get());
    HelloListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HelloListModelFactory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelloListModelFactory(appProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only runs the constructor; gson and application are set separately, as get does right after
   * calling this.
   */
  public static HelloListModel newInstance(IRepositoryManager repositoryManager) {
    return new HelloListModel(repositoryManager);
  }
}
