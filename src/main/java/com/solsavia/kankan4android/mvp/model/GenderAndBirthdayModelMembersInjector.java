/*
 * Assigns gson and application on a GenderAndBirthdayModel that already exists; injectMembers
 * pulls both values from the stored providers, while the static setters take values directly and
 * are also what the factory uses.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderAndBirthdayModelMembersInjector implements MembersInjector<GenderAndBirthdayModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GenderAndBirthdayModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GenderAndBirthdayModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GenderAndBirthdayModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call queries both providers again and replaces the current field values, gson first.
   */
  @Override
  public void injectMembers(GenderAndBirthdayModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GenderAndBirthdayModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Direct field writes require application to remain accessible from this package.
   */
  public static void injectApplication(
      GenderAndBirthdayModel instance, Application application) {
    instance.application = application;
  }
}
