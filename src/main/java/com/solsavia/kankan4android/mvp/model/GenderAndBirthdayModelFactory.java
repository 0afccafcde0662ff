/*
 * Produces GenderAndBirthdayModel objects for injection: get() passes the provider's
 * IRepositoryManager to the constructor, then hands the new model to
 * GenderAndBirthdayModelMembersInjector's static setters for gson and application. Nothing is
 * cached, so every get() returns a distinct model and queries each provider again.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderAndBirthdayModelFactory implements Factory<GenderAndBirthdayModel> {
  /**
   * The repository manager is the only dependency given through the constructor; the other two
   * providers feed field setters after construction.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GenderAndBirthdayModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenderAndBirthdayModel get() {
    // The constructor receives only the IRepositoryManager instance. gson and application are assigned after it
    // returns, so they are null while the constructor runs.
    GenderAndBirthdayModel instance = new GenderAndBirthdayModel(appManagerProvider.get());
    GenderAndBirthdayModelMembersInjector.injectGson(instance, gsonProvider.get());
    GenderAndBirthdayModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GenderAndBirthdayModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GenderAndBirthdayModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without field injection; a caller that needs gson or application must set them
   * itself, for example through the injector's static methods.
   */
  public static GenderAndBirthdayModel newInstance(IRepositoryManager appManager) {
    return new GenderAndBirthdayModel(appManager);
  }
}
