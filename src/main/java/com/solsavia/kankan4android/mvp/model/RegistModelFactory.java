/*
 * Creates RegistModel objects for dependency injection. get forwards to createModel, which passes
 * the repository manager from coreProvider to the RegistModel constructor and then assigns Gson
 * and Application with the static setters of RegistModelMembersInjector. The three providers are
 * kept for the factory's lifetime and asked for fresh values on every call, so each get yields a
 * separate model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistModelFactory implements Factory {
	  /**
	   * Supplies the constructor argument; queried anew for every model built.
	   */
	  @SuppressWarnings("rawtypes")
	  private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  
	  @SuppressWarnings("rawtypes")
	  private final Provider<Gson> gsonProvider;

	  @SuppressWarnings("rawtypes")
	  private final Provider<Application> applicationProvider;


	  public RegistModelFactory(
			  @SuppressWarnings("rawtypes") Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
			  @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider, 
			  @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	  public RegistModel get() {
		  return createModel();
	  }

	  /**
	   * The object has to exist before its fields can be written, hence constructor first; a null
	   * from a provider is stored as is.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public RegistModel createModel() {
		  RegistModel model = new RegistModel(coreProvider.get());
	    RegistModelMembersInjector.injectGson(model, gsonProvider.get());
	    RegistModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static RegistModelFactory create(@SuppressWarnings("rawtypes") Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
			  @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
			  @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
		  return new RegistModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Only the constructor is called here; the Gson and Application fields are not touched by
	   * this method.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static RegistModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new RegistModel(core);
	  }
	}
