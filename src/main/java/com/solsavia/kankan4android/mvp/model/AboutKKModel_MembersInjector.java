/*
 * Fills the gson and application fields of an AboutKKModel from two providers. injectMembers pulls
 * a fresh value from each provider on every call and passes it to the static setters. Those
 * setters can also be called directly with ready values.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets gson and application on an AboutKKModel that already exists; it never constructs one.
 */
public final class AboutKKModel_MembersInjector implements MembersInjector<AboutKKModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutKKModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AboutKKModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AboutKKModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AboutKKModel instance) {
    // Gson is set before application; neither setter reads the other field, so the order has no
    // effect.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectGson(AboutKKModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutKKModel instance, Application application) {
    instance.application = application;
  }
}
