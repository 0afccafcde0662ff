/*
 * Sets the gson and application fields of a SquareDetailsModel that already exists, taking the
 * values from two providers. injectMembers forwards to injectModel, which fetches each value and
 * calls its static setter. SquareDetailsModelFactory uses those static setters right after
 * construction, so both paths fill the same fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareDetailsModelMembersInjector implements MembersInjector<SquareDetailsModel> {
  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

  @SuppressWarnings({"rawtypes", "unchecked"})
	public SquareDetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static MembersInjector<SquareDetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SquareDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SquareDetailsModel instance) {
      injectModel(instance);
  }

  /**
   * Both providers are queried anew on every call; the injector stores no values.
   */
  public void injectModel(SquareDetailsModel instance) {
      injectGson(instance, gsonProvider.get());
      injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field write; a null instance throws NullPointerException, and the field must be
   * accessible within this package.
   */
  public static void injectGson(SquareDetailsModel instance, Gson gson) {
      instance.gson = gson;
  }

  public static void injectApplication(SquareDetailsModel instance, Application application) {
      instance.application = application;
  }
}
