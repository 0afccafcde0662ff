/*
 * Fills the gson and application fields of an existing ForgetPasswordModel, either from the two
 * providers held here through injectMembers or from values passed to the static setters, which the
 * factory calls right after construction.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModelMembersInjector implements MembersInjector<ForgetPasswordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ForgetPasswordModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ForgetPasswordModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gets a fresh value from each provider on every call and overwrites whatever the fields already
   * hold.
   */
  @Override
  public void injectMembers(ForgetPasswordModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so gson must stay non-private and visible within this package.
   */
  public static void injectGson(ForgetPasswordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      ForgetPasswordModel instance, Application application) {
    instance.application = application;
  }
}
