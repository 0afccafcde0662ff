/*
 * Assigns the gson and application fields of an already built SettingModel from two providers.
 * injectMembers delegates to injectModel, which fetches each value and calls the matching static
 * setter. SettingModelFactory reuses those static setters after construction, so both paths write
 * the same fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModelMembersInjector implements MembersInjector<SettingModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SettingModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SettingModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SettingModel instance) {
        injectModel(instance);
    }

    /**
     * Values are fetched from the providers on each call instead of being cached.
     */
    public void injectModel(SettingModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field write; a null instance throws NullPointerException, and the field must be
     * reachable within this package.
     */
    public static void injectGson(SettingModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SettingModel instance, Application application) {
    	instance.application = application;
    }

}
