/*
 * Assigns the gson and application fields of an existing ReportModel from two providers.
 * injectMembers passes the object to injectModel, which fetches each value and calls the matching
 * static setter. ReportModelFactory reuses those static setters right after construction, so both
 * paths fill the same two fields.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportModelMembersInjector implements MembersInjector<ReportModel> {
    @SuppressWarnings("rawtypes")
	private final Provider<Gson> gsonProvider;
    @SuppressWarnings("rawtypes")
	private final Provider<Application> applicationProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
	public ReportModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	public static MembersInjector<ReportModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReportModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ReportModel instance) {
        injectModel(instance);
    }

    /**
     * Both providers are asked again on every call; nothing is kept between injections.
     */
    public void injectModel(ReportModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field write: a null instance raises NullPointerException, and the field must be
     * accessible within the package.
     */
    public static void injectGson(ReportModel instance, Gson gson) {
    	instance.gson = gson;
    }

    public static void injectApplication(ReportModel instance, Application application) {
    	instance.application = application;
    }

}
