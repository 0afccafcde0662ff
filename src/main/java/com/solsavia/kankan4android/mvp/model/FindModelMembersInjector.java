/*
 * Gives a constructed FindModel its gson and application fields. The static setters write a
 * supplied value, and FindModelFactory.get calls them after the FindModel constructor.
 * injectMembers reaches the same state by reading the two providers kept since construction.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindModelMembersInjector implements MembersInjector<FindModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FindModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * The providers are read on each call, gson before application, and a null instance throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(FindModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(FindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FindModel instance, Application application) {
    instance.application = application;
  }
}
