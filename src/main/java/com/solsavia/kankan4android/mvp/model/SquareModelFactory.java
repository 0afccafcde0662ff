/*
 * Creates SquareModel objects for dependency injection. get forwards to createModel, which builds
 * the model from the repository manager returned by coreProvider and then assigns Gson and
 * Application through the static setters of SquareModelMembersInjector. Stored providers are asked
 * for values on every call, so every get yields a distinct model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareModelFactory implements Factory {
	  /**
	   * Provides the constructor argument; read once each time a model is created.
	   */
	  @SuppressWarnings("rawtypes")
	  private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	  private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SquareModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SquareModel get() {
		  return createModel();
	  }

	  /**
	   * Fields can only be written on an existing object, hence construction first; null provider
	   * results pass straight into the fields.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SquareModel createModel() {
		  SquareModel model = new SquareModel(coreProvider.get());
	    SquareModelMembersInjector.injectGson(model, gsonProvider.get());
	    SquareModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SquareModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new SquareModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Only the constructor is called, so this method leaves Gson and Application unset.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SquareModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SquareModel(core);
	  }
	}
