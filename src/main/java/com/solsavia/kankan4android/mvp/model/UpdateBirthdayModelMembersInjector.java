/*
 * Assigns the gson and application fields of an UpdateBirthdayModel that has already been
 * constructed. injectMembers gets both values from the providers handed to the constructor or to
 * create, calling get() on each for every injection. The static injectGson and injectApplication
 * each set one field from a value the caller already holds.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBirthdayModelMembersInjector implements MembersInjector<UpdateBirthdayModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateBirthdayModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UpdateBirthdayModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpdateBirthdayModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * A null instance throws NullPointerException, and if the application provider fails, gson has
   * already been written.
   */
  @Override
  public void injectMembers(UpdateBirthdayModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UpdateBirthdayModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UpdateBirthdayModel instance, Application application) {
    instance.application = application;
  }
}
