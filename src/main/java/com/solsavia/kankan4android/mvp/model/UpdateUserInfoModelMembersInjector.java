/*
 * Finishes an UpdateUserInfoModel by filling its gson and application fields.
 * UpdateUserInfoModelFactory.get creates the model with a repository manager and then calls the
 * two static setters here. injectMembers does the same two writes with values drawn from the
 * providers kept by this injector.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoModelMembersInjector implements MembersInjector<UpdateUserInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateUserInfoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UpdateUserInfoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpdateUserInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call asks the providers anew, so a second injection overwrites both fields with whatever
   * they now return.
   */
  @Override
  public void injectMembers(UpdateUserInfoModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UpdateUserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UpdateUserInfoModel instance, Application application) {
    instance.application = application;
  }
}
