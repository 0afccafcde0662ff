/*
 * Injects gson and application into an existing UserUpdatePassModel.
 * UserUpdatePassModelFactory.get builds the model from a repository manager and then calls the
 * static injectGson and injectApplication with values it fetched. injectMembers instead reads each
 * stored provider once per call and writes the result straight into the matching field.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserUpdatePassModelMembersInjector implements MembersInjector<UserUpdatePassModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserUpdatePassModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserUpdatePassModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserUpdatePassModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Repeated calls overwrite both fields, and a null instance throws NullPointerException.
   */
  @Override
  public void injectMembers(UserUpdatePassModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UserUpdatePassModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserUpdatePassModel instance, Application application) {
    instance.application = application;
  }
}
