/*
 * Creates SelectPeopleModel objects for dependency injection. get calls createModel, which
 * constructs a model with the repository manager from coreProvider and then fills its Gson and
 * Application through the static setters of SelectPeopleModelMembersInjector. Providers are kept
 * for the life of the factory and queried on each call, so every get yields a new model.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPeopleModelFactory implements Factory {
  /**
   * Source of the constructor argument, read once per created model.
   */
  @SuppressWarnings("rawtypes")
private final Provider<com.jess.arms.integration.IRepositoryManager> coreProvider;
  @SuppressWarnings("rawtypes")
private final Provider<Gson> gsonProvider;
  @SuppressWarnings("rawtypes")
private final Provider<Application> applicationProvider;


  @SuppressWarnings({"rawtypes", "unchecked"})
public SelectPeopleModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
	Provider<Gson> gsonProvider,
	Provider<Application> applicationProvider) {
	  this.coreProvider = coreProvider;
	  this.gsonProvider = gsonProvider;
	  this.applicationProvider = applicationProvider;
}


  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
public SelectPeopleModel get() {
	  return createModel();
}

  /**
   * The constructor runs first because fields can only be set on an existing object; any null from
   * a provider is stored unchanged.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
public SelectPeopleModel createModel() {
	  SelectPeopleModel model = new SelectPeopleModel(coreProvider.get());
	    SelectPeopleModelMembersInjector.injectGson(model, gsonProvider.get());
	    SelectPeopleModelMembersInjector.injectApplication(model, applicationProvider.get());
	  return model;
}

  @SuppressWarnings({"rawtypes", "unchecked"})
public static SelectPeopleModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> coreProvider,
		Provider<Gson> gsonProvider,
	Provider<Application> applicationProvider) {
	  return new SelectPeopleModelFactory(coreProvider, gsonProvider, applicationProvider);
}

  /**
   * Calls only the constructor; this method leaves Gson and Application unassigned.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
public static SelectPeopleModel provideModel(com.jess.arms.integration.IRepositoryManager core) {
	  return new SelectPeopleModel(core);
}
}
