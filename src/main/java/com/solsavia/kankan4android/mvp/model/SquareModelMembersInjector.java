/*
 * Assigns the gson and application fields of an existing SquareModel from two providers.
 * injectMembers delegates to injectModel, which fetches both values and routes each through its
 * static setter. SquareModelFactory calls the same static setters after building a model, so both
 * routes write identical fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareModelMembersInjector implements MembersInjector<SquareModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public SquareModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<SquareModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SquareModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SquareModel instance) {
        injectModel(instance);
    }

    /**
     * Fresh values come from the providers on each call; nothing is cached here.
     */
    public void injectModel(SquareModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field assignment: a null instance throws NullPointerException, and the field must be
     * visible from this package.
     */
    public static void injectGson(SquareModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(SquareModel instance, Application application) {
    	instance.application = application;
    }

}
