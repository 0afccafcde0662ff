/*
 * Creates AttentionModel objects for dependency injection. get delegates to createModel, which
 * builds a new model around the repository manager from coreProvider and then fills its Gson and
 * Application fields through the static setters of AttentionModelMembersInjector. The providers
 * are stored once and queried again on every call, so the factory never hands out the same model
 * twice.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionModelFactory implements Factory {
	  /**
	   * Read once per createModel call to obtain the only constructor argument.
	   */
	  @SuppressWarnings("rawtypes")
	private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
	  
	  @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;

	  @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;


	  @SuppressWarnings({"rawtypes", "unchecked"})
	public AttentionModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider, 
		Provider<Application> applicationProvider) {
		  this.coreProvider = coreProvider;
		  this.gsonProvider = gsonProvider;
		  this.applicationProvider = applicationProvider;
	  }


	  @SuppressWarnings({"rawtypes", "unchecked"})
	  @Override
	public AttentionModel get() {
		  return createModel();
	  }

	  /**
	   * Construction must happen first because the setters need an existing object; a null
	   * returned by a provider simply leaves that field null.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public AttentionModel createModel() {
		  AttentionModel model = new AttentionModel(coreProvider.get());
	    AttentionModelMembersInjector.injectGson(model, gsonProvider.get());
	    AttentionModelMembersInjector.injectApplication(model, applicationProvider.get());
		  return model;
	  }

	  @SuppressWarnings({"rawtypes", "unchecked"})
	public static AttentionModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
		Provider<Application> applicationProvider) {
		  return new AttentionModelFactory(coreProvider, gsonProvider, applicationProvider);
	  }

	  /**
	   * Runs only the constructor, so this method sets no Gson or Application on the result.
	   */
	  @SuppressWarnings({"rawtypes", "unchecked"})
	public static AttentionModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
		  return new AttentionModel(core);
	  }
	}
