/*
 * Sets the gson and application fields on a SearchLocationModel that already exists, taking the
 * values from two providers. injectMembers forwards to injectModel, which fetches each value and
 * calls the static setters. SearchLocationModelFactory invokes the same static setters after
 * constructing its model, so both routes assign the same fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationModelMembersInjector implements MembersInjector<SearchLocationModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SearchLocationModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SearchLocationModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchLocationModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SearchLocationModel instance) {
        injectModel(instance);
    }

    /**
     * Values are pulled from the providers on each call rather than cached here.
     */
    public void injectModel(SearchLocationModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field directly; a null instance throws NullPointerException, and the field has
     * to be reachable from this package.
     */
    public static void injectGson(SearchLocationModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SearchLocationModel instance, Application application) {
    	instance.application = application;
    }

}
