/*
 * Fills the gson and application fields of an AttentionModel that has already been constructed.
 * injectMembers pulls one value from each stored provider on every call and writes it into the
 * target. The static injectGson and injectApplication take a ready value and skip the providers
 * entirely.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionModelMembersInjector implements MembersInjector<AttentionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttentionModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AttentionModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AttentionModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * A null instance throws NullPointerException and no field is set. The providers are asked in
   * gson-then-application order.
   */
  @Override
  public void injectMembers(AttentionModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(AttentionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AttentionModel instance, Application application) {
    instance.application = application;
  }
}
