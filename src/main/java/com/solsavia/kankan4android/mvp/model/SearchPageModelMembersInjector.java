/*
 * Assigns the gson and application fields of an existing SearchPageModel from two providers.
 * injectMembers delegates to injectModel, which fetches both values and routes them through the
 * static setters. SearchPageModelFactory calls those static setters directly after construction,
 * so both paths write the same fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPageModelMembersInjector implements MembersInjector<SearchPageModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SearchPageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SearchPageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchPageModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SearchPageModel instance) {
        injectModel(instance);
    }

    /**
     * Fetches fresh values from both providers each time; nothing is cached between calls.
     */
    public void injectModel(SearchPageModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A direct field write: passing a null instance throws NullPointerException, and the field
     * must be visible in this package.
     */
    public static void injectGson(SearchPageModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SearchPageModel instance, Application application) {
    	instance.application = application;
    }

}
