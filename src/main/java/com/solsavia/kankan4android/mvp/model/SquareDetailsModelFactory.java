/*
 * Supplies SquareDetailsModel objects for dependency injection. get delegates to createModel,
 * which constructs the model around the repository manager from coreProvider and then sets its
 * Gson and Application through the static setters of SquareDetailsModelMembersInjector. The
 * providers are held for the factory's lifetime and queried again on every request, so each call
 * returns a new model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareDetailsModelFactory implements Factory {
  /**
   * Yields the repository manager for the constructor; fetched once per created model.
   */
  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


  @SuppressWarnings({"rawtypes", "unchecked"})
	public SquareDetailsModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
	Provider<Gson> gsonProvider,
	Provider<Application> applicationProvider) {
	  this.coreProvider = coreProvider;
	  this.gsonProvider = gsonProvider;
	  this.applicationProvider = applicationProvider;
  }


  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
	public SquareDetailsModel get() {
	  return createModel();
  }

  /**
   * The setters operate on an existing object, so construction runs first; a null value from a
   * provider is written into the field as is.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
	public SquareDetailsModel createModel() {
	  SquareDetailsModel model = new SquareDetailsModel(coreProvider.get());
    SquareDetailsModelMembersInjector.injectGson(model, gsonProvider.get());
    SquareDetailsModelMembersInjector.injectApplication(model, applicationProvider.get());
	  return model;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
	public static SquareDetailsModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
	  return new SquareDetailsModelFactory(coreProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only, so this method sets neither Gson nor Application on the model.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
	public static SquareDetailsModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
	  return new SquareDetailsModel(core);
  }
}
