/*
 * Produces ReportModel objects for dependency injection. get calls createModel, which constructs a
 * model around the repository manager from coreProvider and then sets its Gson and Application
 * through the static setters of ReportModelMembersInjector. Providers are held once and queried on
 * each request, so every call returns a new model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModelFactory implements Factory {
	  /**
	   * Queried once per createModel call for the constructor argument.
	   */
	  @SuppressWarnings("rawtypes")
	  private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public ReportModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
			  Provider<Gson> gsonProvider, 
			  Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	  public ReportModel get() {
		  return createModel();
	  }

	  /**
	   * Fields can only be set on an existing object, so construction comes first; null provider
	   * values pass straight into the fields.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public ReportModel createModel() {
		  ReportModel model = new ReportModel(coreProvider.get());
	    ReportModelMembersInjector.injectGson(model, gsonProvider.get());
	    ReportModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static ReportModelFactory create(
			  Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
			  Provider<Gson> gsonProvider, 
			  Provider<Application> applicationProvider) {
		  return new ReportModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Builds a model through the constructor alone, leaving Gson and Application unset by this
	   * method.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static ReportModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new ReportModel(core);
	  }
	}
