/*
 * Sets the gson and application fields of a HelloListModel that already exists. injectMembers
 * takes one value from each provider on every call and writes them through the two static setters;
 * HelloListModelFactory calls the same setters directly right after construction. A second
 * injectMembers call overwrites both fields with fresh provider values.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloListModelMembersInjector implements MembersInjector<HelloListModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HelloListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HelloListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HelloListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HelloListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment, so the field must not be private in HelloListModel for this to
   * compile.
   */
  public static void injectGson(HelloListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HelloListModel instance, Application application) {
    instance.application = application;
  }
}
