/*
 * Creates UpdateBirthdayModel objects for dependency injection. get delegates to createModel,
 * which constructs the model from the repository manager supplied by coreProvider and then sets
 * its Gson and Application via the static setters of UpdateBirthdayModelMembersInjector. The three
 * providers are stored once and consulted again for every model, so the factory never returns the
 * same instance twice.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBirthdayModelFactory implements Factory {
  /**
   * Supplies the repository manager passed to the constructor; read once per model built.
   */
  @SuppressWarnings("rawtypes")
	  private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
  @SuppressWarnings("rawtypes")
	  private final Provider<Gson> gsonProvider;
  @SuppressWarnings("rawtypes")
	  private final Provider<Application> applicationProvider;


  @SuppressWarnings({"rawtypes", "unchecked"})
	  public UpdateBirthdayModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public UpdateBirthdayModel get() {
		  return createModel();
	  }

	  /**
	   * Construction must come before the setters, which write into an existing object; a null
	   * returned by a provider is stored unchanged.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public UpdateBirthdayModel createModel() {
		  UpdateBirthdayModel model = new UpdateBirthdayModel(coreProvider.get());
	    UpdateBirthdayModelMembersInjector.injectGson(model, gsonProvider.get());
	    UpdateBirthdayModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static UpdateBirthdayModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new UpdateBirthdayModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Only the constructor runs, so this method sets no Gson or Application on the returned
	   * model.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	  public static UpdateBirthdayModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new UpdateBirthdayModel(core);
	  }
	}
