/*
 * Builds AboutKKModel objects for Dagger from three providers. get first takes an
 * IRepositoryManager and runs the constructor through newInstance, then takes a Gson and an
 * Application and writes them into the new object with the static setters of
 * AboutKKModel_MembersInjector. Every get call makes a fresh instance, because newInstance always
 * calls new; create is a static wrapper around the constructor.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutKKModelFactory implements Factory {
  private final Provider<IRepositoryManager> appProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AboutKKModelFactory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutKKModel get() {
    // Construction must come first, since both setters below need an existing object to write
    // into.
    AboutKKModel instance = newInstance(appProvider.get());
    AboutKKModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AboutKKModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutKKModelFactory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutKKModelFactory(appProvider, gsonProvider, applicationProvider);
  }

  public static AboutKKModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutKKModel(repositoryManager);
  }
}
