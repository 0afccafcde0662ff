/*
 * Produces TuiJianModel objects for dependency injection. get calls createModel, which constructs
 * a model around the repository manager from coreProvider and then fills its Gson and Application
 * through the static setters of TuiJianModelMembersInjector. The providers are kept once and
 * queried on each request, so every call returns a new model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuiJianModelFactory implements Factory {
	  /**
	   * Source of the constructor argument, fetched once per createModel call.
	   */
	  @SuppressWarnings("rawtypes")
	  private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public TuiJianModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public TuiJianModel get() {
		  return createModel();
	  }

	  /**
	   * The setters need an existing object, so the constructor runs first; a null from either
	   * provider leaves that field null.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public TuiJianModel createModel() {
		  TuiJianModel model = new TuiJianModel(coreProvider.get());
	    TuiJianModelMembersInjector.injectGson(model, gsonProvider.get());
	    TuiJianModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static TuiJianModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
			  Provider<Application> applicationProvider) {
		  return new TuiJianModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Calls the constructor alone; this method does no Gson or Application injection.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static TuiJianModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new TuiJianModel(core);
	  }
	}
