/*
 * Sets the gson and application fields on a GreetModel after construction, from its two stored
 * providers in injectMembers or from explicit values in the static setters that GreetModelFactory
 * calls.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetModelMembersInjector implements MembersInjector<GreetModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GreetModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GreetModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GreetModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call and the fields are overwritten, gson before
   * application.
   */
  @Override
  public void injectMembers(GreetModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in GreetModel.
   */
  public static void injectGson(GreetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GreetModel instance, Application application) {
    instance.application = application;
  }
}
