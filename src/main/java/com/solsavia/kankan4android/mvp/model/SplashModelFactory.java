/*
 * Builds SplashModel objects for dependency injection. get calls createModel, which creates the
 * model from the repository manager given by coreProvider and then fills Gson and Application
 * through the static setters of SplashModelMembersInjector. Providers are stored once and
 * consulted on every call, so no model instance is shared.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory {
	  /**
	   * Source of the repository manager passed to the constructor, read once per model.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SplashModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SplashModel get() {
		  return createModel();
	  }

	  /**
	   * The object must exist before its fields can be set, so the constructor comes first; null
	   * provider values are stored unchanged.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public SplashModel createModel() {
		  SplashModel model = new SplashModel(coreProvider.get());
	    SplashModelMembersInjector.injectGson(model, gsonProvider.get());
	    SplashModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SplashModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new SplashModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Uses only the constructor; this method assigns no Gson or Application.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SplashModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SplashModel(core);
	  }
	}
