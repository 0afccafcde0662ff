/*
 * Sets gson and application on a DanMuModel after construction. DanMuModelFactory.get calls the
 * static injectGson and injectApplication with values it fetched. injectMembers instead pulls from
 * the providers stored at construction, one get() per field per call, so the injector itself holds
 * no Gson or Application.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanMuModelMembersInjector implements MembersInjector<DanMuModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DanMuModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DanMuModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DanMuModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calling this again replaces both fields with fresh provider results.
   */
  @Override
  public void injectMembers(DanMuModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(DanMuModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DanMuModel instance, Application application) {
    instance.application = application;
  }
}
