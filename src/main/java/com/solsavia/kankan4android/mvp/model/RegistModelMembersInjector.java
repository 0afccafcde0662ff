/*
 * Fills the mGson and mApplication fields of an already built RegistModel from two providers.
 * injectMembers hands off to injectModel, which fetches both values and passes them to the static
 * setters. RegistModelFactory calls those same static setters after constructing a model, so both
 * routes write identical fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistModelMembersInjector implements MembersInjector<RegistModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings("rawtypes")
	public RegistModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<RegistModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegistModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RegistModel instance) {
        injectModel(instance);
    }

    /**
     * Each call fetches fresh values from both providers; the injector itself caches nothing.
     */
    public void injectModel(RegistModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly, so a null instance throws NullPointerException, and the field
     * must be visible from this package.
     */
    public static void injectGson(RegistModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(RegistModel instance, Application application) {
        instance.mApplication = application;
    }

}
