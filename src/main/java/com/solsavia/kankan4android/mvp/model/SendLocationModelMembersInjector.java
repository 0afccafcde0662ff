/*
 * Sets the gson and application fields of an existing SendLocationModel from two providers.
 * injectMembers forwards to injectModel, which fetches both values and passes each to its static
 * setter. SendLocationModelFactory calls the same static setters right after construction, so both
 * routes fill exactly these two fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLocationModelMembersInjector implements MembersInjector<SendLocationModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SendLocationModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SendLocationModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SendLocationModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SendLocationModel instance) {
        injectModel(instance);
    }

    /**
     * Both providers are asked anew on each call; the injector keeps no copies.
     */
    public void injectModel(SendLocationModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field assignment: a null instance throws NullPointerException, and the field must be
     * visible from within this package.
     */
    public static void injectGson(SendLocationModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SendLocationModel instance, Application application) {
    	instance.application = application;
    }

}
