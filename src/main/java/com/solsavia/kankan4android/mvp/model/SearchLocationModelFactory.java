/*
 * Supplies SearchLocationModel objects for dependency injection. get delegates to createModel,
 * which creates the model from the repository manager returned by coreProvider and then sets its
 * Gson and Application using the static setters of SearchLocationModelMembersInjector. Because the
 * stored providers are consulted on each call, the factory returns a distinct model every time.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationModelFactory implements Factory {
	  /**
	   * Provides the repository manager handed to the constructor, fetched once per model.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SearchLocationModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SearchLocationModel get() {
		  return createModel();
	  }

	  /**
	   * The setters require a constructed object, so the constructor runs before both injections;
	   * a null value from a provider becomes the field value.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SearchLocationModel createModel() {
		  SearchLocationModel model = new SearchLocationModel(coreProvider.get());
	    SearchLocationModelMembersInjector.injectGson(model, gsonProvider.get());
	    SearchLocationModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SearchLocationModelFactory create(
			  Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
			  Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new SearchLocationModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Uses the constructor only; this method sets neither Gson nor Application on the new model.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SearchLocationModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SearchLocationModel(core);
	  }
	}
