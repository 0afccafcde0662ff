/*
 * Fills the gson and application fields of an already constructed TuiJianModel from two providers.
 * injectMembers hands the object to injectModel, which fetches each value and calls the matching
 * static setter. TuiJianModelFactory uses those same static setters after construction, so both
 * paths set the same fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiJianModelMembersInjector implements MembersInjector<TuiJianModel> {
	  @SuppressWarnings("rawtypes")
		private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
		private final Provider<Application> applicationProvider;
	  @SuppressWarnings({"rawtypes", "unchecked"})
		public TuiJianModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
	      this.gsonProvider = gsonProvider;
	      this.applicationProvider = applicationProvider;
	  }
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static MembersInjector<TuiJianModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
	      return new TuiJianModelMembersInjector(gsonProvider, applicationProvider);
	  }
	  @Override
	  public void injectMembers(TuiJianModel instance) {
	      injectModel(instance);
	  }
	  /**
	   * The providers are queried on every call; the injector keeps nothing between calls.
	   */
	  public void injectModel(TuiJianModel instance) {
	      injectGson(instance, gsonProvider.get());
	      injectApplication(instance, applicationProvider.get());
	  }
	  /**
	   * Writes straight into the field; a null instance throws NullPointerException, and the field
	   * must be reachable within this package.
	   */
	  public static void injectGson(TuiJianModel instance, Gson gson) {
	      instance.gson = gson;
	  }
	  public static void injectApplication(TuiJianModel instance, Application application) {
	      instance.application = application;
	  }
	}
