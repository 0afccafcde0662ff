/*
 * Creates ForgetPasswordModel objects for the dependency graph: get() constructs the model around
 * the IRepositoryManager from its provider, then sets gson and application through the static
 * setters of ForgetPasswordModelMembersInjector. The three providers are kept for the factory's
 * life and are asked again on every get() call, so each call yields a new model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // The IRepositoryManager instance goes through the constructor, and gson and application are set only
    // afterwards, so the constructor must not read those two fields.
    ForgetPasswordModel instance = new ForgetPasswordModel(appManagerProvider.get());
    // The setters run in a fixed order, gson then application; whether several models share one
    // Gson or Application depends on how those providers are scoped.
    ForgetPasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ForgetPasswordModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips both setters, so the model's gson and application stay unassigned.
   */
  public static ForgetPasswordModel newInstance(IRepositoryManager appManager) {
    return new ForgetPasswordModel(appManager);
  }
}
