/*
 * Fills the gson and application fields of a SelectPeopleModel that is already constructed, using
 * two providers. injectMembers hands the object to injectModel, which fetches each value and calls
 * the static setter for it. SelectPeopleModelFactory uses the same static setters after building a
 * model, so both routes set identical fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPeopleModelMembersInjector implements MembersInjector<SelectPeopleModel> {
  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

  @SuppressWarnings({"rawtypes", "unchecked"})
public SelectPeopleModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static MembersInjector<SelectPeopleModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SelectPeopleModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectPeopleModel instance) {
      injectModel(instance);
  }

  /**
   * The providers are queried on every call, so the injector holds no values of its own.
   */
  public void injectModel(SelectPeopleModel instance) {
      injectGson(instance, gsonProvider.get());
      injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes straight into the field; a null instance throws NullPointerException, and the field
   * must be accessible from this package.
   */
  public static void injectGson(SelectPeopleModel instance, Gson gson) {
      instance.gson = gson;
  }

  public static void injectApplication(SelectPeopleModel instance, Application application) {
      instance.application = application;
  }
}
