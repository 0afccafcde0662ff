/*
 * Produces SendLocationModel objects for dependency injection. get delegates to createModel, which
 * builds the model from the repository manager supplied by coreProvider and then assigns Gson and
 * Application via the static setters of SendLocationModelMembersInjector. The three providers are
 * held once and consulted again for each request, so a new model is returned every time.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLocationModelFactory implements Factory {
	  /**
	   * Gives the constructor its repository manager; fetched once per createModel call.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SendLocationModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SendLocationModel get() {
		  return createModel();
	  }

	  /**
	   * Setters need a constructed object, so construction comes before both injections; null
	   * provider results are written into the fields as they are.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public SendLocationModel createModel() {
		  SendLocationModel model = new SendLocationModel(coreProvider.get());
	    SendLocationModelMembersInjector.injectGson(model, gsonProvider.get());
	    SendLocationModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SendLocationModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new SendLocationModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Constructor only: this method performs no Gson or Application injection on the returned
	   * model.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SendLocationModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SendLocationModel(core);
	  }
	}
