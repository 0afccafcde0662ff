/*
 * Builds SearchPageModel objects for dependency injection. get forwards to createModel, which
 * constructs the model around the repository manager from coreProvider and then sets Gson and
 * Application through the static setters of SearchPageModelMembersInjector. The providers are
 * stored once and asked again for every model, so no instance is reused.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPageModelFactory implements Factory {
	  /**
	   * Yields the constructor argument; read once for each model created.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SearchPageModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SearchPageModel get() {
		  return createModel();
	  }

	  /**
	   * Construction precedes injection because the setters write into an existing object; null
	   * provider results leave the fields null.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SearchPageModel createModel() {
		  SearchPageModel model = new SearchPageModel(coreProvider.get());
	    SearchPageModelMembersInjector.injectGson(model, gsonProvider.get());
	    SearchPageModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SearchPageModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
			  Provider<Application> applicationProvider) {
		  return new SearchPageModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Only the constructor runs, so Gson and Application are not assigned by this method.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SearchPageModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SearchPageModel(core);
	  }
	}
