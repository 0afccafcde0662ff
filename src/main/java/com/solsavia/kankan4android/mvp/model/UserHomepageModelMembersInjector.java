/*
 * Sets gson and application on a UserHomepageModel whose constructor has already run.
 * UserHomepageModelFactory.get uses the static per-field setters. injectMembers reaches the same
 * result through the providers stored at construction, and create only forwards to that
 * constructor.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomepageModelMembersInjector implements MembersInjector<UserHomepageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserHomepageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserHomepageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserHomepageModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Fields are written in order, gson then application, with no null checks on the instance or on
   * provider results.
   */
  @Override
  public void injectMembers(UserHomepageModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UserHomepageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserHomepageModel instance, Application application) {
    instance.application = application;
  }
}
