/*
 * Creates SettingModel objects for dependency injection. get forwards to createModel, which
 * constructs a model around the repository manager from coreProvider and then sets its Gson and
 * Application through the static setters of SettingModelMembersInjector. Stored providers are
 * queried on every call, so each get returns a separate model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory {
	  /**
	   * Provides the constructor argument and is read once for each model built.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public SettingModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public SettingModel get() {
		  return createModel();
	  }

	  /**
	   * Construction must precede the setters, which write into an existing object; a null from a
	   * provider simply becomes the field value.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public SettingModel createModel() {
		  SettingModel model = new SettingModel(coreProvider.get());
	    SettingModelMembersInjector.injectGson(model, gsonProvider.get());
	    SettingModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SettingModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new SettingModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Only the constructor runs here, so Gson and Application stay unassigned by this method.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static SettingModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new SettingModel(core);
	  }
	}
