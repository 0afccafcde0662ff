/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields on an
 * UpdateUserInfoPresenter that already exists. injectMembers pulls one value from each stored
 * Provider and passes it to a public static setter. UpdateUserInfoPresenterFactory.get() reuses
 * those setters, so both ways of building the presenter assign the same fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserInfoPresenterMembersInjector implements MembersInjector<UpdateUserInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * The name says appUtils, but the value it provides is written to the appManager field.
     */
    private final Provider<com.jess.arms.integration.AppManager> appUtilsProvider;

    public UpdateUserInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                  Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Equivalent to calling the constructor with the same four providers.
     */
    public static MembersInjector<UpdateUserInfoPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        return new UpdateUserInfoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appUtilsProvider);
    }

    /**
     * Each call asks every provider again. The four setters do not depend on each other, so their
     * order does not matter.
     */
    @Override
    public void injectMembers(UpdateUserInfoPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppUtils(instance, appUtilsProvider.get());
    }

    /**
     * These setters perform a direct field write with no null check. Being static, they can be
     * called without an injector instance.
     */
    public static void setErrorHandler(UpdateUserInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(UpdateUserInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(UpdateUserInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Writes the presenter's appManager field.
     */
    public static void setAppUtils(UpdateUserInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
