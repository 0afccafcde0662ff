/*
 * Fills the gson and application fields of an existing SplashModel from two providers.
 * injectMembers passes the object to injectModel, which fetches both values and hands each to its
 * static setter. SplashModelFactory calls the same static setters after constructing a model, so
 * both routes assign identical fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SplashModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SplashModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SplashModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SplashModel instance) {
        injectModel(instance);
    }

    /**
     * Each call fetches fresh values from both providers; nothing is kept between injections.
     */
    public void injectModel(SplashModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly: a null instance throws NullPointerException, and the field must
     * be visible from this package.
     */
    public static void injectGson(SplashModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
    	instance.application = application;
    }

}
